/*
 * Continues a registration after its GetInfo step. A nonzero error code ends the request at once
 * with an error response. Otherwise the JSON reply is parsed into GetInfoOut and stored, with the
 * original request, in the shared RegisterState, and RegisterHandler.prepareRegistration
 * continues.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.RegisterIn;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

@Instrumented
final class GetInfoCallback extends ASMCallBack
{

  private RegisterHandler handler;
  private Context context;
  private RegisterHandler.RegisterState state;

  public GetInfoCallback(RegisterHandler handler, Context context, RegisterHandler.RegisterState state)
  {
    this.handler = handler;
    this.context = context;
    this.state = state;
  }

  @Override
  public final void onCompletion(String response, int errorCode, String errorMsg)
  {
    if (errorCode != 0)
    {
      try
      {
        handler.complete(handler.createRegisterResponse(context, state, null, errorCode), errorCode, errorMsg);
      }
      catch (Exception e)
      {
        // do nothing
      }
      return;
    }

    Gson gson = new Gson();

    GetInfoOut out = null;
    try
    {
      // Malformed JSON leaves out null, and prepareRegistration then completes with status 1003 as
      // if no authenticator had been found.
      out = GsonInstrumentation.fromJson(gson, response, GetInfoOut.class);
    }
    catch (JsonSyntaxException e)
    {
      out = null;
    }

    // The cast holds because validateRegisterRequest accepts only requests whose class is exactly
    // RegisterIn.
    state.registerIn = (RegisterIn)handler.request;
    state.getInfoResponse = out;

    handler.prepareRegistration(context, state);
    return;
  }
}
