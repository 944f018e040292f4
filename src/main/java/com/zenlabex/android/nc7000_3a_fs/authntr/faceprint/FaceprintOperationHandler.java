/*
 * Receives the five ASM commands for the faceprint authenticator and dispatches each one to an
 * executor. Every command method creates a FaceprintAsmFactory, asks it for an executor by command
 * name and version, and runs that executor with the caller's body and callback. Exceptions never
 * leave these methods. An FSException becomes an error response whose status is CodeTable.mapCode
 * of its errorCode, and any other exception uses code 99. Both kinds are sent to the callback with
 * the raw code and the exception message. openSettings first checks the calling app and runs a
 * privilege probe.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.CodeTable;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.DeregisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.GetInfoResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.OpenSettingsResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.RegisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthntrOperations;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.CommandExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.PermissionChecker;
import com.zenlabex.android.nc7000_3a_fs.jni.Probe;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;

public final class FaceprintOperationHandler extends AuthntrOperations {

  public FaceprintOperationHandler(Context context, int index) {
    // Fixes this handler's index at 1 and writes the same index onto the FaceprintAuthenticator
    // obtained for the context.
    super(1);
    FaceprintAuthenticator.getInstance(context).authenticatorIndex = 1;
  }

  @Override
  public final String getStorageKey() {
    // This is the same name that FaceprintHandlerV11 returns from getAuthntrName.
    return "3a_fs_fccontent";
  }

  @Override
  public final void resetStorage(Context context) {
    super.resetStorage(context);
  }

  @Override
  public final void getInfo(Context context, byte[] body, Upv authVersion,
      ResponseCallback responseCallback) {
    try {
      FaceprintAsmFactory createProcessingFactory = new FaceprintAsmFactory();
      CommandExecutor ce = createProcessingFactory.createExecutor(context, authVersion, "GetInfo");
      ce.execute(context, body, responseCallback);
    } catch (FSException e) {
      GetInfoResponse byError = new GetInfoResponse();

      // The status is mapped for the caller's version, but onResponse still receives the unmapped
      // errorCode. For example, errorCode 5 gives statusCode mapCode(5, authVersion) and result 5.
      byError.statusCode = CodeTable.mapCode(e.errorCode, authVersion);
      byError.info = null;
      byError.buildResponse();
      try {
        // Exceptions thrown by the callback are swallowed, so a failing receiver cannot break out
        // of the error path.
        responseCallback.onResponse(byError.response, e.errorCode, e.getMessage());
      } catch (Exception ignore) {
      }
    } catch (Exception e) {
      GetInfoResponse byError = new GetInfoResponse();
      // Every failure that is not an FSException reports the generic code 99, both as the mapped
      // status and as the raw result.
      byError.statusCode = CodeTable.mapCode(99, authVersion);
      byError.info = null;
      byError.buildResponse();
      try {
        responseCallback.onResponse(byError.response, 99, e.getMessage());
      } catch (Exception ignore) {
      }
    }
  }

  @Override
  public final void register(Context context, byte[] body, Upv authVersion, ResponseCallback responseCallback) {
    try {
      FaceprintAsmFactory createProcessingFactory = new FaceprintAsmFactory();
      CommandExecutor ce = createProcessingFactory.createExecutor(context, authVersion, "Register");
      ce.execute(context, body, responseCallback);
    } catch (FSException e) {
      // Register errors are built with serialize() and delivered as rawData rather than response.
      RegisterResponse byError = new RegisterResponse();
      byError.statusCode = CodeTable.mapCode(e.errorCode, authVersion);
      byError.serialize();
      try {
        responseCallback.onResponse(byError.rawData, e.errorCode, e.getMessage());
      } catch (Exception ignore) {
      }
    } catch (Exception e) {
      RegisterResponse byError = new RegisterResponse();
      byError.statusCode = CodeTable.mapCode(99, authVersion);
      byError.serialize();
      try {
        responseCallback.onResponse(byError.rawData, 99, e.getMessage());
      } catch (Exception ignore) {
      }
    }
  }

  @Override
  public final void authenticate(Context context, byte[] body, Upv authVersion, ResponseCallback responseCallback) {
    try {
      FaceprintAsmFactory createProcessingFactory = new FaceprintAsmFactory();
      CommandExecutor ce = createProcessingFactory.createExecutor(context, authVersion, "Authenticate");
      ce.execute(context, body, responseCallback);
    } catch (FSException e) {
      // Errors here are built as RegisterResponse objects, the same shape that register uses.
      RegisterResponse byError = new RegisterResponse();
      byError.statusCode = CodeTable.mapCode(e.errorCode, authVersion);
      byError.serialize();
      try {
        responseCallback.onResponse(byError.rawData, e.errorCode, e.getMessage());
      } catch (Exception ignore) {
      }
    } catch (Exception e) {
      RegisterResponse byError = new RegisterResponse();
      byError.statusCode = CodeTable.mapCode(99, authVersion);
      byError.serialize();
      try {
        responseCallback.onResponse(byError.rawData, 99, e.getMessage());
      } catch (Exception ignore) {
      }
    }
  }

  @Override
  public final void deregister(Context context, byte[] body, Upv authVersion, ResponseCallback responseCallback) {
    try {
      FaceprintAsmFactory createProcessingFactory = new FaceprintAsmFactory();
      CommandExecutor ce = createProcessingFactory.createExecutor(context, authVersion, "Deregister");
      ce.execute(context, body, responseCallback);
    } catch (FSException e) {
      // Error replies in this method are DeregisterResponse objects, encoded with encode(). The
      // code mapping is the same as in the other commands.
      DeregisterResponse byError = new DeregisterResponse();
      byError.statusCode = CodeTable.mapCode(e.errorCode, authVersion);
      byError.encode();
      try {
        responseCallback.onResponse(byError.response, e.errorCode, e.getMessage());
      } catch (Exception ignore) {
      }
    } catch (Exception e) {
      DeregisterResponse ErrResp = new DeregisterResponse();
      ErrResp.statusCode = CodeTable.mapCode(99, authVersion);
      ErrResp.encode();
      try {
        responseCallback.onResponse(ErrResp.response, 99, e.getMessage());
      } catch (Exception ignore) {
      }
    }
  }

  @Override
  public final void openSettings(Context context, byte[] body, Upv authVersion, ResponseCallback responseCallback) {
    try {
      //権限チェック
      int result = PermissionChecker.checkAppName(context, 1L);
      // A result of -1 throws code 5 with FS_EMSG_05024. Any other non-zero result throws code 6
      // with FS_EMSG_05025. Only 0 goes on to the probe.
      boolean isAppNameProc = (result == -1)? true: false;
      if(isAppNameProc) {
        throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_05024),
            5);
      } else if(result != 0) {
        throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_05025),
            6);
      } else {
        //通過
        // privケーパビリティチェック
        int checkIPCret = Probe.probe();
        // Only a probe result of 1 passes. Any other value is formatted into FS_EMSG_05010 and
        // thrown as code 5004.
        if(checkIPCret != 1) {
          throw new FSException("IllegalArgumentException",
              context.getResources().getString(R.string.FS_EMSG_05010, checkIPCret),
              5004);
        }
      }
      // The checks above throw into the FSException handler below. A rejected caller therefore
      // gets an OpenSettingsResponse error, and no executor is created.
      FaceprintAsmFactory createProcessingFactory = new FaceprintAsmFactory();
      CommandExecutor exec = createProcessingFactory.createExecutor(context, authVersion, "OpenSettings");
      exec.execute(context, body, responseCallback);

    } catch (FSException e) {
      OpenSettingsResponse byError = new OpenSettingsResponse();
      byError.statusCode = CodeTable.mapCode(e.errorCode, authVersion);
      byError.buildResponse();
      try {
        responseCallback.onResponse(byError.response, e.errorCode, e.getMessage());
      } catch (Exception ignore) {
      }
    } catch (Exception e) {
      OpenSettingsResponse byError = new OpenSettingsResponse();
      byError.statusCode = CodeTable.mapCode(99, authVersion);
      byError.buildResponse();
      try {
        responseCallback.onResponse(byError.response, 99, e.getMessage());
      } catch (Exception ignore) {
      }
    }
  }

}
