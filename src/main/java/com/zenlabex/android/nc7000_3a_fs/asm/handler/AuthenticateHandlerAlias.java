/*
 * Forwards its request and callback unchanged to AuthenticateHandler, running the same
 * authentication flow under another class name.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;

public final class AuthenticateHandlerAlias extends AuthenticateHandler {
    public AuthenticateHandlerAlias(ASMRequest request, ASMCallBack callback) {
        super(request, callback);
    }
}
