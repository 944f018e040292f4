/*
 * Runnable for AuthState.RECORDING that calls onRecordingState on the activity held by its
 * AuthStateActionMap.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class AuthRecordingAction implements Runnable {
	private AuthStateActionMap stateMap;

	public AuthRecordingAction(AuthStateActionMap stateMap) {
		this.stateMap = stateMap;
	}

	@Override
	public final void run() {
		stateMap.activity.onRecordingState();
	}
}
