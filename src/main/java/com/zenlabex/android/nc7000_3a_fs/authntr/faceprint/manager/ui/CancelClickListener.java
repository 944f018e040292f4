/*
 * Click listener that passes each click to onCancel on the view stored in the static
 * FaceRecognitionActivity.mFaceRecogView field, read at click time.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	private FaceRecognitionActivity activity;

	public CancelClickListener(FaceRecognitionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		FaceRecognitionActivity.mFaceRecogView.onCancel();
	}
}
