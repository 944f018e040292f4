/*
 * Maps an ASM request string to the request object that will decode it. Deregister is the only
 * request type handled, and any other type raises FSException code 1.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.ASMConst;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;

public final class RequestFactory {
  public static AuthExtensions create(Context context, Upv asmDefaultVersion, String request)
      throws FSException {
    switch (ASMRequestType.ASMGetRequest(request)) {
      case Deregister:
        // When asmDefaultVersion supports version 1.1, the stricter subclass is returned, which
        // applies its own field length rules.
        if (ASMConst.ASM_VER_1_1.isSupportedBy(asmDefaultVersion)) {
          return new StrictDeregisterRequest();
        }
        return new DeregisterRequest();
      default:
        throw new FSException("IllegalArgumentException",
            context.getString(R.string.FS_EMSG_02008, new Object[] {request}), 1);
    }
  }
}
