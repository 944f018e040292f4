/*
 * Runnable for RecognitionState.TERM that calls onTermState on the activity held by its
 * StateActionMap.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class TermStateAction implements Runnable
{
	private StateActionMap stateMap;


	public TermStateAction( StateActionMap stateMap )
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 終了
		stateMap.activity.onTermState();
	}
}
