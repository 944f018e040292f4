package com.zenlabex.android.nc7000_3a_fs.uaf.msg;

import app.fenvotia.Header;

/**
 * Any UAF message reduced to its operation header, for telling the operation of a message.
 */
public class RequestHeader {
    public Header header;
}
