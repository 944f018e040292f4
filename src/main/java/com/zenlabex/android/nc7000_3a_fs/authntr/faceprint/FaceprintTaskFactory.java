/*
 * Chooses the face recognition session implementation for a capture from the configured liveness
 * type. Secret-action liveness gets a SecretActionLivenessHandler, which also receives the view,
 * the action sequences and the config. Every other type gets a plain FaceRecognitionSession built
 * only from the wrapper, the modes, the template and the location.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;

import java.util.ArrayList;
import java.util.List;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;
import jp.melvono.NeoFaceWrapperSample.FaceRecoView;
import jp.melvono.NeoFaceWrapperSample.FaceRecognitionSession;
import jp.melvono.NeoFaceWrapperSample.SecretActionLivenessHandler;

public class FaceprintTaskFactory {
  public long sessionHandle;
  public long keyHandle;
  public long dataHandle;
  public static FaceRecognitionSession create(Context context, Long livenessType, FaceRecoView view, NeoFaceWrapper fcWrapper, int mode, FeatureManager.FIDO_MODE fidoMode, FeatureManager.REGSUB_MODE regsubMode, List<byte[]> template, CurrentLocation currentLocation, ArrayList<SecretActionLivenessHandler.ActionSequence> actionSequences, FSConfig faceprintConfig) {

    // equals compares the boxed values. A null livenessType throws NullPointerException here.
    if (livenessType.equals(LivenessConfig.LIVENESS_TYPE_SECRET_ACTION)) {
      return new SecretActionLivenessHandler(context, view, fcWrapper, mode, fidoMode, regsubMode, template, currentLocation, actionSequences, faceprintConfig);
    }
    else {
      // view, actionSequences and faceprintConfig are not passed on this path, so this method does
      // not use them for captures without secret-action liveness.
      return new FaceRecognitionSession(context, fcWrapper, mode, fidoMode, regsubMode, template, currentLocation);
    }

  }
}
