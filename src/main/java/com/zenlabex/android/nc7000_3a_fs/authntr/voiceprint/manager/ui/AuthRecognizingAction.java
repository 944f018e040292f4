/*
 * Runnable for AuthState.RECOGNIZING; it reads the activity from its AuthStateActionMap when run
 * and calls onRecognizingState.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class AuthRecognizingAction implements Runnable
{
	private AuthStateActionMap stateMap;


	public AuthRecognizingAction( AuthStateActionMap stateMap )
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 解析中
		stateMap.activity.onRecognizingState();
	}
}
