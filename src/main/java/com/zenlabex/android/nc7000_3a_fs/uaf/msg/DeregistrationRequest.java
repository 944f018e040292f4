package com.zenlabex.android.nc7000_3a_fs.uaf.msg;

import java.util.List;

import app.fenvotia.DeregisterAuthenticator;
import app.fenvotia.Header;

/**
 * UAF deregistration request (one element of the message array): the registrations
 * (authenticator AAID and key ID) to remove.
 */
public class DeregistrationRequest {
    public Header header;
    public List<DeregisterAuthenticator> authenticators;
}
