package com.zenlabex.android.nc7000_3a_fs.uaf.msg;

import app.fenvotia.Header;

/**
 * UAF deregistration response: the header of the request.
 */
public class DeregisterResponse {
    public Header header;
}
