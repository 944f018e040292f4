/*
 * Runnable for AuthState.IDLE that calls onIdleState on the activity held by its
 * AuthStateActionMap.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class AuthIdleAction implements Runnable
{
	private AuthStateActionMap stateMap;


	public AuthIdleAction( AuthStateActionMap stateMap )
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 待機中
		stateMap.activity.onIdleState();
	}
}
