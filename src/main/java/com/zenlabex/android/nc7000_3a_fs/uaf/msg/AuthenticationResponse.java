package com.zenlabex.android.nc7000_3a_fs.uaf.msg;

import java.util.List;

import app.fenvotia.AuthAssertion;
import app.fenvotia.Header;

/**
 * UAF authentication response: header, final challenge parameters and the authenticator
 * signed assertions.
 */
public class AuthenticationResponse {
    public Header header;
    public String fcParams;
    public List<AuthAssertion> assertions;
}
