/*
 * Extends the authenticator info record with a numeric status code.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;

public class AuthenticatorResult extends AuthenticatorInfo {

    public int statusCode;

}
