package com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi;

/**
 * Result of VoiceVerify: the voiceprint concerned (or null) and the result code.
 */
public abstract class FSVoiceVerifyCallback {
    public abstract void onCompletion(FSVoiceprintInfo info, int resultCode);
}
