/*
 * Animator listener shared by several countdown animators. Each end raises the activity's
 * completed-animation count, and the last end tears the countdown down and marks recognition
 * ready.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.animation.Animator;

import java.util.Map;

final class CountDownAnimatorListener implements Animator.AnimatorListener {

	private FaceRecognitionActivity activity;
	private Map animators;

	public CountDownAnimatorListener(FaceRecognitionActivity activity, Map animators) {
		super();
		this.activity  = activity;
		this.animators = animators;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		this.activity.mCompletedAnimCount++;
		// For example, with a four-entry map the fourth onAnimationEnd brings the count to 4,
		// which calls termCountDown and setRecognitionReady(TRUE). The count is not reset here.
		if (this.activity.mCompletedAnimCount >= this.animators.size()) {
			this.activity.termCountDown();
			FaceRecognitionActivity.mFaceRecogView.setRecognitionReady(Boolean.TRUE);
		}
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
	}

	@Override
	public final void onAnimationStart(Animator animator) {
	}
}
