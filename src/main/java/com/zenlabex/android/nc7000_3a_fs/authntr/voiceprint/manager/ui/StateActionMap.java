/*
 * Maps eight RecognitionState values to Runnables that forward to the matching on...State method
 * of one VoiceRecognitionActivity; the IDLE action does nothing.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

import java.util.HashMap;

/** 処理フロー */
final class StateActionMap extends HashMap<VoiceRecognitionActivity.RecognitionState, Runnable>
{
	/** 処理フロー */
	public final VoiceRecognitionActivity activity;


	/** コンストラクタ */
	public StateActionMap( VoiceRecognitionActivity activity )
	{
		super();
		// Actions keep this map rather than the activity and read its activity field only when
		// they run.
		this.activity = activity;
		// 処理フローの構築
		this.put( VoiceRecognitionActivity.RecognitionState.IDLE, new IdleStateAction( this ) );
		// A state absent from the map yields null from get, so each RecognitionState that is
		// dispatched needs an entry here.
		this.put( VoiceRecognitionActivity.RecognitionState.INITIALIZING, new InitializingStateAction( this ) );
		this.put( VoiceRecognitionActivity.RecognitionState.INITIALIZED, new InitializedStateAction( this ) );
		this.put( VoiceRecognitionActivity.RecognitionState.RECORDING, new RecordingStateAction( this ) );
		this.put( VoiceRecognitionActivity.RecognitionState.RECOGNIZING, new RecognizingStateAction( this ) );
		this.put( VoiceRecognitionActivity.RecognitionState.SUCCESS, new SuccessStateAction( this ) );
		this.put( VoiceRecognitionActivity.RecognitionState.FAIL, new FailStateAction( this ) );
		this.put( VoiceRecognitionActivity.RecognitionState.TERM, new TermStateAction( this ) );
	}
}
