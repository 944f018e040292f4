/*
 * Runnable for RecognitionState.INITIALIZED; it reads the activity from its StateActionMap when
 * run and calls onInitializedState.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class InitializedStateAction implements Runnable
{
	private StateActionMap stateMap;


	public InitializedStateAction( StateActionMap stateMap )
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 録音待機中
		stateMap.activity.onInitializedState();
	}
}
