/*
 * Subclass of GetRegistrationsHandler that adds no behavior, only a constructor passing request
 * and callback up.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;

public final class GetRegistrationsHandlerAlt extends GetRegistrationsHandler {

    public GetRegistrationsHandlerAlt(final ASMRequest request, final ASMCallBack callback) {
        super(request, callback);
    }
}
