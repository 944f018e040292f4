/*
 * Picks the faceprint executor for each ASM command by version. Every create method tests
 * ASM_VER_1_1.isAtMost(authVersion) and returns the first class when the test holds, or the older
 * class when it does not; both are built with the same context and version.
 * FaceprintOperationHandler creates a new instance of this factory for every command and asks it
 * for an executor by command name.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.CommandFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.DeregisterExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.GetInfoExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.OpenSettingsCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.RegisterCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.SignCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.common.ASMConst;

import app.fenvotia.Upv;

public final class FaceprintAsmFactory extends CommandFactory {
  @Override
  public final RegisterCmdExecuter createRegisterExecutor(Context context, Upv authVersion) {
    // The same version test appears in all five methods, so change it in all of them together.
    // Otherwise one authVersion could get its register and sign executors from different branches.
    if (ASMConst.ASM_VER_1_1.isAtMost(authVersion)) {
      return new FaceprintAttestationCmdExecuter(context, authVersion);
    }
    return new FaceprintRegisterCmdExecuter(context, authVersion);
  }

  @Override
  public final SignCmdExecuter createAuthenticateExecutor(Context context, Upv authVersion) {
    if (ASMConst.ASM_VER_1_1.isAtMost(authVersion)) {
      // FaceprintHandlerV11 sends its capture result to FaceprintResultCallbackV11.
      // FaceprintResultCallback is typed to the older FaceprintTextCmdExecuter.
      return new FaceprintHandlerV11(context, authVersion);
    }
    return new FaceprintTextCmdExecuter(context, authVersion);
  }

  @Override
  public final DeregisterExecutor createDeregisterExecutor(Context context, Upv authVersion) {
    if (ASMConst.ASM_VER_1_1.isAtMost(authVersion)) {
      return new FaceprintFcContentAuthenticatorV2(context, authVersion);
    }
    return new FaceprintFcContentAuthenticator(context, authVersion);
  }

  @Override
  public final GetInfoExecutor createGetInfoExecutor(Context context, Upv authVersion) {
    if (ASMConst.ASM_VER_1_1.isAtMost(authVersion)) {
      return new FaceprintAuthenticatorAlt(context, authVersion);
    }
    return new FaceprintAuthenticatorNoName(context, authVersion);
  }

  @Override
  public final OpenSettingsCmdExecuter createOpenSettingsExecutor(Context context, Upv authVersion) {
    if (ASMConst.ASM_VER_1_1.isAtMost(authVersion)) {
      return new FaceprintOpenSettingsHandler(context, authVersion);
    }
    return new FaceprintOpenSettingsExecuter(context, authVersion);
  }
}
