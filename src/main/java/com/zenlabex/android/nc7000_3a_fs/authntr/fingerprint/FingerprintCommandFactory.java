/*
 * Chooses which executor class to build for each authenticator operation, using the same rule in
 * every method. One class is built when ASMConst.ASM_VER_1_1 matches the given Upv, and another
 * otherwise. Each method makes a fresh executor from the same context and Upv. Nothing is stored
 * between calls, so the methods can be called in any order.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.CommandFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.DeregisterExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.GetInfoExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.OpenSettingsCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.RegisterCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.SignCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.common.ASMConst;

import app.fenvotia.Upv;

/**
 * 1:指紋認証コマンドファクトリクラス
 */

public final class FingerprintCommandFactory extends CommandFactory {

  /**
   * 2:登録コマンドのExecutorを作成する
   */
  @Override
  public final RegisterCmdExecuter createRegisterExecutor(Context context, Upv upv) {
    // A Upv that matches version 1.1 gets FingerprintFeatureCmd. Any other Upv falls through to
    // FingerprintCmd.
    if(ASMConst.ASM_VER_1_1.matches(upv)) {
      return new FingerprintFeatureCmd(context, upv);
    } else {
      return new FingerprintCmd(context, upv);
    }
  }

  /**
   * 3:認証コマンドのExecutorを作成する
   */
  @Override
  public final SignCmdExecuter createAuthenticateExecutor(Context context, Upv upv) {
    // This uses the same version split as registration: FingerprintEnrollCmd for 1.1,
    // FingerprintTextCmd otherwise.
    if(ASMConst.ASM_VER_1_1.matches(upv)) {
      return new FingerprintEnrollCmd(context, upv);
    } else {
      return new FingerprintTextCmd(context, upv);
    }
  }

  /**
   * 4:登録消去コマンドのExecutorを作成する
   */
  @Override
  public final DeregisterExecutor createDeregisterExecutor(Context context, Upv upv) {
    // For 1.1 the Alt class is built, and the plain FingerprintContentAuthntr otherwise.
    if(ASMConst.ASM_VER_1_1.matches(upv)) {
      return new FingerprintContentAuthntrAlt(context, upv);
    } else {
      return new FingerprintContentAuthntr(context, upv);
    }
  }

  /**
   * 5:登録あり確認コマンドのExecutorを作成する
   */
  @Override
  public final GetInfoExecutor createGetInfoExecutor(Context context, Upv upv) {
    // For 1.1 the Alt class is built, and the plain FingerprintNullIdAuthntr otherwise.
    if(ASMConst.ASM_VER_1_1.matches(upv)) {
      return new FingerprintNullIdAuthntrAlt(context, upv);
    } else {
      return new FingerprintNullIdAuthntr(context, upv);
    }
  }

  /**
   * 6:設定コマンドのExecutorを作成する
   */
  @Override
  public final OpenSettingsCmdExecuter createOpenSettingsExecutor(Context context, Upv upv) {
    // Variant B is built for 1.1, and variant A for every other Upv.
    if(ASMConst.ASM_VER_1_1.matches(upv)) {
      return new FingerprintOpenSettingsExecuterB(context, upv);
    } else {
      return new FingerprintOpenSettingsExecuterA(context, upv);
    }
  }
}
