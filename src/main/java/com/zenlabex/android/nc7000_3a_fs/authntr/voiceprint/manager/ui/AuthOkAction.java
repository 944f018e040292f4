/*
 * Runnable for AuthState.AUTH_OK that calls onAuthOkState on the activity held by its
 * AuthStateActionMap.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class AuthOkAction implements Runnable
{
	private AuthStateActionMap stateMap;


	public AuthOkAction( AuthStateActionMap stateMap )
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 音声認証に成功
		stateMap.activity.onAuthOkState();
	}
}
