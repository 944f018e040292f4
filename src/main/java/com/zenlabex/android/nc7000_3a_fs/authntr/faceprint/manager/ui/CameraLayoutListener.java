package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.view.View;

/**
 * Watches the layout of the recognition screen's camera view: when its bounds change, the fitting
 * of the view to the preview size (adjustCameraView) runs again, posted after the layout pass.
 */
final class CameraLayoutListener implements View.OnLayoutChangeListener {
	public final FaceRecognitionActivity activity;

	public CameraLayoutListener(FaceRecognitionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLayoutChange(View v, int left, int top, int right, int bottom,
									 int oldLeft, int oldTop, int oldRight, int oldBottom) {
		if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
			this.activity.mHandler.post(new CameraAdjustTask(this));
		}
	}
}
