/*
 * Declares what a camera preview surface offers for identity checks: Intent-driven setup and
 * teardown, preview control, starting face, document, liveness and OCR tasks, stepping through
 * liveness steps, saving captured images and registering a listener. Only the constants have
 * values here, and implementing classes supply every method.
 */
package com.zenlabex.android.kycasm.dkyc;

import android.content.Intent;

import java.util.HashMap;

public interface DkycCameraSurfaceAPI {
    void setBackCamera(boolean isUsedBackCamera);

    int initialize(Intent intentData);

    int startPreview();

    int stopPreview();

    int terminate(Intent intent);

    void startFaceRecog(String userName);

    void startFaceVerify(String userName); //顔照合

    void startDocVerify(String userName, boolean isLivenessCheck); //文書照合

    void startDocVerifyFromPict(String userName, String message); //文書照合(アップロード写真)

    void startLiveness(String userName, boolean isDisplayAssistToast); //アクティブ・リベースネス

    void startLivenessFromPict(String userName, String message); //アクティブ・リベースネス(アップロード写真)

    void startOcr(String userName, String message, boolean isUploaded, int recogCardSide, float triplingCount); //OCR照合

    void startOcrFrontBackJudge(String userName, String message, boolean isUploaded, int recogCardSide, float triplingCount);

    void startDocVideo(String userName, int recogCardSide);

    void setFaceRecogListener(final DkycCameraSurfaceListener listener);

    void saveImage(String tempFolder, int type);

    void saveImageFile(String tempFolder, String imagePassInput);

    int skipLiveness();

    int getLivenessCount();

    int getCurrentLivenessIndex();

    int getLivenessId();

    void cancel();

    HashMap getUserParams();

    void nextLiveness();

    void nextLivenessFromPict();

    //facial recon model mode.
    int AREA_ALL = 0;
    /**
     * Interface fields are implicitly public static final, so these area codes and the card codes
     * below are shared by every implementation.
     */
    int AREA_FaceRecognition = 1;
    int AREA_DocRecognition = 2;
    //ICの読取モード
    int CARD_FRONT = 1;
    int CARD_BACK = 2;
    int CARD_SIDE = 3;
}
