/*
 * Runnable that hides the activity's guide text with INVISIBLE, so the text keeps its space in the
 * layout.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.view.View;

final class HideGuideTextTask implements Runnable {
	private FaceRecognitionActivity activity;

	public HideGuideTextTask(FaceRecognitionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.mGuideText.setVisibility(View.INVISIBLE);
	}
}
