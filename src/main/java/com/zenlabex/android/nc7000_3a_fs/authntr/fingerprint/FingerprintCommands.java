/*
 * Provides the fingerprint authenticator's entry points. Each of the five operations builds a new
 * FingerprintCommandFactory, asks it for an executor by operation name, and runs that executor
 * with the command bytes and callback. Failures while building or running the executor do not
 * escape. They become an error response whose status code is mapped through CodeTable for the Upv,
 * and that response goes to the same callback. An FSException keeps its own error code and
 * message, and any other exception is reported as code 99.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.CodeTable;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.DeregisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.GetInfoResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.OpenSettingsResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.RegisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthntrOperations;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;

/**
 * 指紋Authenticatorコマンドクラス
 */
public final class FingerprintCommands extends AuthntrOperations{

  /**
   * Creating an instance overwrites authenticatorIndex on the FingerprintAuthenticator that
   * getInstance returns for this context. An index set earlier on it is lost, and the persona
   * argument is never passed up.
   */
  public FingerprintCommands(Context context, int persona) {
    super(0);
    // 引数に関わらずインデックス0を使用する
    FingerprintAuthenticator.getInstance(context).authenticatorIndex = 0;
  }

  /**
   * ストレージに使用されるキーを返します。
   * @return ストレージに使用されるキー
   */
  @Override
  public final String getStorageKey() {
    // The key is a fixed literal, the same for every instance and persona.
    return "3a_fs_fpcontent";
  }

  /**
   * 指定されたコンテキストに基づいてストレージをリセットする
   * @param context コンテキスト
   */
  @Override
  public final void resetStorage(Context context) {
    super.resetStorage(context);
  }

  @Override
  public final void getInfo(Context context, byte[] cmd, Upv upv, ResponseCallback callback){
    try {
      // createExecutor →　FingerprintCommandFactory
      new FingerprintCommandFactory().createExecutor(context, upv, "GetInfo").execute(context, cmd, callback);
    } catch (FSException fsEx) {
      GetInfoResponse error = new GetInfoResponse();
      // The response body carries the code mapped for this Upv, while the callback still gets the
      // raw code. For example, an FSException with code 5 puts mapCode(5, upv) in the payload and
      // passes 5 as the second argument.
      error.statusCode = CodeTable.mapCode(fsEx.errorCode, upv);
      // No info is attached to an error response.
      error.info = null;
      error.buildResponse();
      // Exceptions thrown by the callback are swallowed, so a failing listener cannot propagate
      // out of getInfo.
      try {
        callback.onResponse(error.response, fsEx.errorCode, fsEx.getMessage());
      } catch (Exception cbEx) {
        // do nothing.
      }
    } catch (Exception otherEx) {
      GetInfoResponse error = new GetInfoResponse();
      // Anything that is not an FSException is reported with the fixed code 99, mapped the same
      // way. The exception message is passed through unchanged and may be null.
      error.statusCode = CodeTable.mapCode(99, upv);
      error.info = null;
      error.buildResponse();
      try {
        callback.onResponse(error.response, 99, otherEx.getMessage());
      } catch (Exception cbEx) {
        // do nothing.
      }
    }
  }

  @Override
  public final void register(Context context, byte[] cmd, Upv upv, ResponseCallback callback){
    try {
      // This follows the same pattern as getInfo, but the error bytes come from
      // RegisterResponse.serialize() into rawData instead of buildResponse().
      new FingerprintCommandFactory().createExecutor(context, upv, "Register").execute(context, cmd, callback);
    } catch (FSException fsEx) {
      RegisterResponse error = new RegisterResponse();
      error.statusCode = CodeTable.mapCode(fsEx.errorCode, upv);
      // serialize() must run before rawData is read for the callback.
      error.serialize();
      try {
        callback.onResponse(error.rawData, fsEx.errorCode, fsEx.getMessage());
      } catch (Exception cbEx) {
        // do nothing.
      }
    } catch (Exception otherEx) {
      RegisterResponse error = new RegisterResponse();
      error.statusCode = CodeTable.mapCode(99, upv);
      error.serialize();
      try {
        callback.onResponse(error.rawData, 99, otherEx.getMessage());
      } catch (Exception cbEx) {
        // do nothing.
      }
    }
  }

  /*************************************
   *            認証処理
   ************************************/
  @Override
  public final void authenticate(Context context, byte[] cmd, Upv upv, ResponseCallback callback){
    try {
      // Errors are reported exactly as in register: serialize() fills rawData, which then goes to
      // the callback.
      new FingerprintCommandFactory().createExecutor(context, upv, "Authenticate").execute(context, cmd, callback);
    } catch (FSException fsEx) {
      RegisterResponse error = new RegisterResponse();
      error.statusCode = CodeTable.mapCode(fsEx.errorCode, upv);
      error.serialize();
      try {
        callback.onResponse(error.rawData, fsEx.errorCode, fsEx.getMessage());
      } catch (Exception cbEx) {
        // do nothing.
      }
    } catch (Exception otherEx) {
      RegisterResponse error = new RegisterResponse();
      error.statusCode = CodeTable.mapCode(99, upv);
      error.serialize();
      try {
        callback.onResponse(error.rawData, 99, otherEx.getMessage());
      } catch (Exception cbEx) {
        // do nothing.
      }
    }
  }

  @Override
  public final void deregister(Context context, byte[] cmd, Upv upv, ResponseCallback callback){
    try {
      new FingerprintCommandFactory().createExecutor(context, upv, "Deregister").execute(context, cmd, callback);
    } catch (FSException fsEx) {
      // Deregister errors use DeregisterResponse. encode() must run before its response field is
      // read.
      DeregisterResponse error = new DeregisterResponse();
      error.statusCode = CodeTable.mapCode(fsEx.errorCode, upv);
      error.encode();
      try {
        callback.onResponse(error.response, fsEx.errorCode, fsEx.getMessage());
      } catch (Exception cbEx) {
        // do nothing.
      }
    } catch (Exception otherEx) {
      DeregisterResponse error = new DeregisterResponse();
      error.statusCode = CodeTable.mapCode(99, upv);
      error.encode();
      try {
        callback.onResponse(error.response, 99, otherEx.getMessage());
      } catch (Exception cbEx) {
        // do nothing.
      }
    }
  }

  @Override
  public final void openSettings(Context context, byte[] cmd, Upv upv, ResponseCallback callback) {
    try {
      // createExecutor ->　FingerprintCommandFactory
      new FingerprintCommandFactory().createExecutor(context, upv, "OpenSettings").execute(context, cmd, callback);
    } catch (FSException fsEx) {
      OpenSettingsResponse error = new OpenSettingsResponse();
      error.statusCode = CodeTable.mapCode(fsEx.errorCode, upv);
      error.buildResponse();
      try {
        callback.onResponse(error.response, fsEx.errorCode, fsEx.getMessage());
      } catch (Exception cbEx) {
        // do nothing.
      }
    } catch (Exception otherEx) {
      OpenSettingsResponse error = new OpenSettingsResponse();
      error.statusCode = CodeTable.mapCode(99, upv);
      error.buildResponse();
      try {
        callback.onResponse(error.response, 99, otherEx.getMessage());
      } catch (Exception cbEx) {
        // do nothing.
      }
    }
  }
}
