package com.zenlabex.android.dkyc.screens.util;

/**
 * What a phase listener reports to its phase manager. The listeners name the events by what happened,
 * the phase manager by what comes next; both names stand for the same constant.
 */
public enum Notification {
    nextFaceDetect,
    nextFaceRecognize,
    nextFaceVerification,
    nextDocVerification,
    nextLivenessCheck,
    nextDoctVideo,
    nextSaveImage,
    nextOcr,
    nextInitOcr,
    nextStartOcr,
    nextSuccess,
    nextFinish,
    nextCancel,
    faultNotify,
    timeoutNotify,
    docTimeoutNotify;

    public static final Notification FaceRecognitionStarted = nextFaceDetect;
    public static final Notification FaceRecognitionFinished = nextFaceRecognize;
    public static final Notification FaceVerificationFinished = nextFaceVerification;
    public static final Notification DocVerificationFinished = nextDocVerification;
    public static final Notification LivenessFinished = nextLivenessCheck;
    public static final Notification DocVideoFinished = nextDoctVideo;
    public static final Notification SaveImageFinished = nextSaveImage;
    /** The OCR engine is ready: the initocr phase is done. */
    public static final Notification OcrInitFinished = nextOcr;
    /** A startocr phase has read its side. */
    public static final Notification OcrFinished = nextInitOcr;
    public static final Notification TakeIdOcrFinished = nextStartOcr;
    public static final Notification FinishSuccess = nextSuccess;
    public static final Notification FinishFail = nextFinish;
    public static final Notification FinishCancel = nextCancel;
    public static final Notification ProcessFailed = faultNotify;
    public static final Notification TimeoutOccurred = timeoutNotify;
    public static final Notification DocTimeoutOccurred = docTimeoutNotify;
}
