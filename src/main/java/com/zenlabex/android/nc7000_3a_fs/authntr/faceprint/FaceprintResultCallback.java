/*
 * Receives the face capture outcome for the pre-1.1 sign flow and routes it through
 * FaceprintTextCmdExecuter's static accessors. On success, the session goes back to the executor
 * through callSuperStart. On failure, a SignResponse carrying the result code is built and sent to
 * the executor's callback.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthTransactionState;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import java.util.Collections;

import app.fenvotia.Exts;

final class FaceprintResultCallback implements FaceprintAuthStarter.StartCallback {

  private FaceprintTextCmdExecuter handler;

  private AuthTransactionState session;

  private Context context;

  public FaceprintResultCallback(FaceprintTextCmdExecuter handler, AuthTransactionState session,
      Context context) {
    this.handler = handler;
    this.session = session;
    this.context = context;
  }

  @Override
  public final void onResult(int result, String message, FeatureManager.FeatureRegInfo featureRegInfo,
      String scoreInfo) {
    // featureRegInfo is stored before the result is checked. A non-null scoreInfo replaces any
    // existing extensions with a single com.zenlabex.fs.score_info entry.
    session.featureRegInfo = featureRegInfo;
    if (scoreInfo != null) {
      this.session.extensions = Collections.singletonList(new Exts("com.zenlabex.fs.score_info", scoreInfo, false));
    }
    if (result == 0) {
      FaceprintTextCmdExecuter.callSuperStart(handler, context, session);
    } else {
      // The raw bytes of this response are reported together with the same non-zero result and the
      // message.
      SignResponse rslt = FaceprintTextCmdExecuter.callSuperExecute(handler, context, result, session);
      FaceprintTextCmdExecuter.callSuperReport(handler, FaceprintTextCmdExecuter.getCallback(handler), rslt.rawData, result, message);
    }
  }
}
