/*
 * Runnable for RecognitionState.IDLE; its run is empty, so dispatching IDLE performs no action.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class IdleStateAction implements Runnable
{
	private StateActionMap stateMap;


	public IdleStateAction( StateActionMap stateMap )
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 初期化待ち中は何もしない
	}
}
