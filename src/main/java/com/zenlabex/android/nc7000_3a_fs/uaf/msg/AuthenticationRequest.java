package com.zenlabex.android.nc7000_3a_fs.uaf.msg;

import java.util.List;

import app.fenvotia.Header;
import app.fenvotia.Policy;
import app.fenvotia.Transaction;

/**
 * UAF authentication request (one element of the message array).
 */
public class AuthenticationRequest {
    public Header header;
    public String challenge;
    public List<Transaction> transaction;
    public Policy policy;
}
