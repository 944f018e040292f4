package com.zenlabex.android.nc7000_3a_fs.uaf.msg;

import app.fenvotia.Header;
import app.fenvotia.Policy;

/**
 * UAF registration request (one element of the message array).
 */
public class RegistrationRequest {
    public Header header;
    public String challenge;
    public String username;
    public Policy policy;
}
