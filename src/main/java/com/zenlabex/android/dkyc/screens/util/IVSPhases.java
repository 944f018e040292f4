package com.zenlabex.android.dkyc.screens.util;

/**
 * The phases an identification screen runs through; a phase manager lists the ones its screen uses.
 */
public enum IVSPhases {
    faceRecognize,
    faceVerificationBefore,
    faceVerificationAfter,
    docVerification,
    docVerificationConfirm,
    docVerificationFrompictBefore,
    docVerificationFrompictAfter,
    liveness,
    liveness_frompict,
    docVideo,
    saveimage,
    saveimagefile,
    initocr,
    startocrFrontBefore,
    startocrFrontAfter,
    startocrBackBefore,
    startocrBackAfter,
    startocrDiagonal,
    startOcrFrontReader,
    startOcrBackReader,
    success,
    fail,
    interrupted,
    timeout,
    docTimeout;

    public String getPhaseId() {
        return name();
    }
}
