/*
 * Click listener that hands each click to FaceRecognitionActivity.onClickRetryButton without
 * examining the clicked view.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

	private FaceRecognitionActivity activity;

	public RetryClickListener(FaceRecognitionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.onClickRetryButton();
	}
}
