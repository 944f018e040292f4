/*
 * Subclass of OpenSettingsHandler that adds nothing and only forwards request and callback.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;

public final class OpenSettingsHandlerAlt extends OpenSettingsHandler {

    public OpenSettingsHandlerAlt(final ASMRequest request, final ASMCallBack callback) {
        super(request, callback);
    }
}
