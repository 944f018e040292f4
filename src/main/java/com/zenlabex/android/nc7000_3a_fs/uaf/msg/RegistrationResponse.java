package com.zenlabex.android.nc7000_3a_fs.uaf.msg;

import java.util.List;

import app.fenvotia.AuthenticatorRegistrationAssertion;
import app.fenvotia.Header;

/**
 * UAF registration response: header, final challenge parameters and the authenticator
 * registration assertions.
 */
public class RegistrationResponse {
    public Header header;
    public String fcParams;
    public List<AuthenticatorRegistrationAssertion> assertions;
}
