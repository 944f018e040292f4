/*
 * Receives the face capture outcome for the 1.1 sign flow started by
 * FaceprintHandlerV11.onAuthenticationReady. It records the matched feature and the score on the
 * shared session. When the result is 0, it continues with the base selectUserAndSign. Otherwise it
 * builds a SignResponse for the failure code through buildSignResponse and passes its bytes to
 * SignCmdExecuter.sendResult.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthTransactionState;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import java.util.Collections;

import app.fenvotia.Exts;

final class FaceprintResultCallbackV11 implements FaceprintAuthStarter.StartCallback {

  private FaceprintHandlerV11 owner;

  private AuthTransactionState session;

  private Context context;

  public FaceprintResultCallbackV11(FaceprintHandlerV11 owner, AuthTransactionState session,
      Context context) {
    this.owner = owner;
    this.session = session;
    this.context = context;
  }

  @Override
  public final void onResult(int result, String message, FeatureManager.FeatureRegInfo featureRegInfo,
      String scoreInfo) {
    session.featureRegInfo = featureRegInfo;
    if (scoreInfo != null) {
      // Collections.singletonList returns an immutable list, which replaces any earlier
      // extensions.
      this.session.extensions = Collections.singletonList(new Exts("com.zenlabex.fs.score_info", scoreInfo, false));
    }
    if (result == 0) {
      // Only result 0 continues signing. Any non-zero value, for example 3, ends with an error
      // response carrying that same value.
      FaceprintHandlerV11.callSuperStart(owner, context, session);
    } else {
      SignResponse rslt = FaceprintHandlerV11.callSuperExecute(owner, context, result, session);
      FaceprintHandlerV11.callSuperReport(owner, FaceprintHandlerV11.getCallback(owner), rslt.rawData, result, message);
    }
  }
}
