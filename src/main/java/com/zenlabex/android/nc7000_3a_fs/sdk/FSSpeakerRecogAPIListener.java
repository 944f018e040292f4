package com.zenlabex.android.nc7000_3a_fs.sdk;

/**
 * Listener of a speaker recognition session: state changes and the final result.
 */
public interface FSSpeakerRecogAPIListener {
    void onSpeakerRecognitionState(int state);

    void onSpeakerRecognitionResult(int result);
}
