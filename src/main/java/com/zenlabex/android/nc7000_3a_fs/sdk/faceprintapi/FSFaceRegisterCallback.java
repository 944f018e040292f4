package com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi;

/**
 * Result of FaceRegister: the faceprint concerned (or null) and the result code.
 */
public abstract class FSFaceRegisterCallback {
    public abstract void onCompletion(FSFaceprintInfo info, int resultCode);
}
