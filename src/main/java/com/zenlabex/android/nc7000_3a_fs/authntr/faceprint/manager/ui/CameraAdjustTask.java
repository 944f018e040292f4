/*
 * Runnable that, when run, makes the activity held by a CameraLayoutListener re-fit its camera
 * view through adjustCameraView.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

final class CameraAdjustTask implements Runnable {
	private CameraLayoutListener owner;

	public CameraAdjustTask(CameraLayoutListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.activity.adjustCameraView();
	}
}
