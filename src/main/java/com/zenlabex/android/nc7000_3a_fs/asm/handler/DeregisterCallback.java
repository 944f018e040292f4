/*
 * Drives the step that removes old registrations before a new one is sent. Each finished
 * deregistration moves the shared RegisterState to the next matching entry, whatever errorCode
 * reports, and re-enters RegisterHandler.deregisterNext.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;

final class DeregisterCallback extends ASMCallBack
{

  private RegisterHandler handler;
  private RegisterHandler.RegisterState state;
  private Context context;

  public DeregisterCallback(RegisterHandler handler, RegisterHandler.RegisterState state, Context context)
  {
    this.handler = handler;
    this.state = state;
    this.context = context;
  }

  @Override
  public final void onCompletion(String response, int errorCode, String errorMsg)
  {
    state.registrationIndex++;

    handler.deregisterNext(context, state);
    return;
  }
}
