/*
 * Adapts FaceRecoView's recognition events to FaceRecognitionActivity. Created features go to
 * onRecognitionResult, and messages go to onShowMessage and then showMessage with the same
 * arguments. Progress events drive mProgressView. Each status goes to onChangeStatus, with extra
 * retry and lockout checks on FAIL. Errors, registration results and notifications do nothing
 * here.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.view.View;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSFaceRecogListener;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.FaceRecoView;

final class RecognitionCallbackAdapter implements FaceRecoView.RecognitionCallback {

	private FaceRecognitionActivity activity;

	public RecognitionCallbackAdapter(FaceRecognitionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onError(int error_code) {
	}

	@Override
	public final void onFeatureCreated(int result, byte[] best_face, FeatureStorageRecord feature,
									   ArrayList<String> feature_list_exclusion) {
		this.activity.onRecognitionResult(result, best_face, feature, feature_list_exclusion);
	}

	@Override
	public final void onFeatureRegistered(int result, byte[] best_face, FeatureStorageRecord feature,
										  ArrayList<String> feature_list_exclusion
	) {
	}

	@Override
	public final void onNotify(FSFaceRecogListener.NOTIFY_TYPE notify_type, float param1, float param2,
							   float param3
	){
	}

	@Override
	public final void onMessage(String message, int duration, Boolean required, int message_id) {
		this.activity.onShowMessage(message, duration, required, message_id);
		this.activity.showMessage(message, duration, required, message_id);
	}

	@Override
	public final void onProgress(FaceRecoView.ProgressPhase progress_phase, long param1, long param2) {
		// When the current view config's liveness type is NONE, progress events are dropped and
		// the progress view keeps its state.
		if (activity.mConfig.mFaceprint.getCurrentViewConfig().mLiveness.mType
				.equals(LivenessConfig.LIVENESS_TYPE_NONE))
		{
			return;
		}
		// START shows the bar, takes param1 as the total and resets progress to 0. DETECTED takes
		// param1 as the total and param2 as the progress, e.g. 3 of 5. Both long params are cast
		// to int.
		if (progress_phase == FaceRecoView.ProgressPhase.START) {
			this.activity.mProgressView.setVisibility(View.VISIBLE);
			this.activity.mProgressView.setTotal((int) param1);
			this.activity.mProgressView.setProgress(0);
		} else if (progress_phase == FaceRecoView.ProgressPhase.DETECTED) {
			this.activity.mProgressView.setTotal((int) param1);
			this.activity.mProgressView.setProgress((int) param2);
		}
	}

	@Override
	public final void onStatusChanged(FaceRecoView.RecoStatus status, int finish_code) {
		// onChangeStatus runs for every status, before the FAIL checks below.
		this.activity.onChangeStatus(status);
		if (status == FaceRecoView.RecoStatus.PREPARE) {

		} else if (status == FaceRecoView.RecoStatus.PREVIEW) {

		} else if (status == FaceRecoView.RecoStatus.WORKING) {

		} else if (status == FaceRecoView.RecoStatus.SUCCESS) {

		} else if (status == FaceRecoView.RecoStatus.FAIL) {
			// When checkRetryOut returns true, checkLockout is skipped; otherwise checkLockout
			// gets the finish code.
			if (this.activity.checkRetryOut()) {
				return;
			}
			this.activity.checkLockout(finish_code);
		}
	}
}
