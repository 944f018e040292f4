/*
 * Runnable for RecognitionState.RECORDING; it reads the activity from its StateActionMap when run
 * and calls onRecordingState.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

final class RecordingStateAction implements Runnable
{
	private StateActionMap stateMap;


	public RecordingStateAction( StateActionMap stateMap )
	{
		this.stateMap = stateMap;
	}


	@Override
	public final void run()
	{
		// 録音中
		stateMap.activity.onRecordingState();
	}
}
