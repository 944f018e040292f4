/*
 * Status callback that stores each new preview size in FaceRecognitionActivity.mPreviewSize.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import jp.melvono.NeoFaceWrapperSample.FaceRecoView;

final class PreviewSizeListener implements FaceRecoView.StatusCallback {
	private FaceRecognitionActivity activity;

	public PreviewSizeListener(FaceRecognitionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSizeChanged(LocalSize size) {
		// Only the first size, arriving while none was stored, triggers adjustCameraView; later
		// sizes just replace the stored value.
		boolean prev_is_null = this.activity.mPreviewSize == null;
		this.activity.mPreviewSize = size;
		if (prev_is_null) {
			this.activity.adjustCameraView();
		}
	}
}
