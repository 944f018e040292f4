/*
 * Passes the authenticator's asynchronous reply (raw bytes, error code and message) back into the
 * registration flow. It forwards the reply unchanged to RegisterHandler.onAuthenticatorResult,
 * together with the context and per-request state captured at construction.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;

final class AuthenticatorCallback extends ResponseCallback
{

  private RegisterHandler handler;
  private Context context;
  private RegisterHandler.RegisterState state;

  public AuthenticatorCallback(RegisterHandler handler, Context context, RegisterHandler.RegisterState state)
  {
    this.handler = handler;
    this.context = context;
    this.state = state;
  }

  @Override
  public final void onResponse(byte[] outputData, int errorCode, String errorMsg)
  {
    handler.onAuthenticatorResult(context, state, outputData, errorCode, errorMsg);
  }
}
