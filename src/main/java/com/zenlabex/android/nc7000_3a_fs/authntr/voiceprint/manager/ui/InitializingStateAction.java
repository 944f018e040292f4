/*
 * Runnable for RecognitionState.INITIALIZING; it reads the activity from its StateActionMap when
 * run and calls onInitializingState.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class InitializingStateAction implements Runnable
{
	private StateActionMap stateMap;


	public InitializingStateAction( StateActionMap stateMap )
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 初期化中
		stateMap.activity.onInitializingState();
	}
}
