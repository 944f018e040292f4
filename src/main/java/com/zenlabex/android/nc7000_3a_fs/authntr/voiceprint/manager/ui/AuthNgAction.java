/*
 * Runnable for AuthState.AUTH_NG that calls onAuthNgState on the activity held by its
 * AuthStateActionMap.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class AuthNgAction implements Runnable
{
	private AuthStateActionMap stateMap;


	public AuthNgAction( AuthStateActionMap stateMap)
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 音声認証に失敗
		stateMap.activity.onAuthNgState();
	}
}
