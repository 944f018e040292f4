package com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi;

/**
 * Result of FaceVerify: the faceprint concerned (or null) and the result code.
 */
public abstract class FSFaceVerifyCallback {
    public abstract void onCompletion(FSFaceprintInfo info, int resultCode);
}
