/*
 * Runnable for AuthState.PROGRESSING; it reads the activity from its AuthStateActionMap when run
 * and calls onProgressingState.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class AuthProgressingAction implements Runnable
{
	private AuthStateActionMap stateMap;


	public AuthProgressingAction( AuthStateActionMap stateMap )
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 処理中
		stateMap.activity.onProgressingState();
	}
}
