/*
 * A RegisterHandler with no added behaviour; construction only passes the request and the
 * completion callback up.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;

public final class DefaultRegisterHandler extends RegisterHandler
{
  public DefaultRegisterHandler(ASMRequest request, ASMCallBack callback)
  {
    super(request, callback);
  }
}
