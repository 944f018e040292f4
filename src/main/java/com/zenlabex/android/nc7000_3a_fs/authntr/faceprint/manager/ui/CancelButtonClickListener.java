/*
 * Click listener that forwards every click to onCancel on the view held in
 * FaceRecognitionActivity's static mFaceRecogView field.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.view.View;

final class CancelButtonClickListener implements View.OnClickListener {

	private FaceRecognitionActivity activity;

	public CancelButtonClickListener(FaceRecognitionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The view is read from the static field at click time, so the click acts on whichever
		// view is stored there then.
		FaceRecognitionActivity.mFaceRecogView.onCancel();
	}
}
