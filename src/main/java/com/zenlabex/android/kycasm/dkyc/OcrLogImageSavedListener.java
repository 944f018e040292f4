package com.zenlabex.android.kycasm.dkyc;

import app.codec.StringDecoder;
import com.zenlabex.android.kycasm.manager.DkycLogFileManager;

class OcrLogImageSavedListener implements SaveEvidenceTask.Listener {
    public static int opaqueState = 21;

    public static int opaqueMultiplier = 1;

    public static int opaqueRemainder = 0;

    public static int opaqueModulus = 2;
    public final OcrEvidenceSavedListener evidenceListener;

    public OcrLogImageSavedListener(OcrEvidenceSavedListener evidenceListener) {
        this.evidenceListener = evidenceListener;
    }

    @Override
    public void onCompleted(boolean success) {
        DkycLogFileManager mgr = DkycLogFileManager.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeText("", 'f', '\u0002'));
        if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != opaqueConstantZero()) {
            opaqueState = 38;
            opaqueRemainder = opaqueConstantFortyFive();
        }
        StringBuilder sb2 = sb;
        sb2.append(this.evidenceListener.taskListener.saveFileSuffix);
        if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != opaqueRemainder) {
            opaqueState = opaqueConstantFortyFive();
            opaqueRemainder = opaqueConstantFortyFive();
        }
        mgr.addCheck(sb2.toString(), this.evidenceListener.ivsLogImagePath);
        if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != opaqueRemainder) {
            opaqueState = 89;
            opaqueRemainder = opaqueConstantFortyFive();
        }
        this.evidenceListener.taskListener.view.setResultParam(this.evidenceListener.resultCode, null);
        DkycCameraPreviewView.listenerOf(this.evidenceListener.taskListener.view).onOcrResult(this.evidenceListener.resultCode, DkycCameraPreviewView.ocrReaderOf(this.evidenceListener.taskListener.view).getJson());
    }

    public static int opaqueConstantZero() {
        return 0;
    }

    public static int opaqueConstantFortyFive() {
        return 45;
    }
}
