package com.zenlabex.android.kycasm.dkyc;

import app.codec.StringDecoder;
import com.zenlabex.android.kycasm.manager.DkycLogFileManager;

class OcrLogImageSavedListener implements SaveEvidenceTask.Listener {
    public static int opaqueState = 21;

    public static int opaqueMultiplier = 1;

    public static int opaqueRemainder = 0;

    public static int opaqueModulus = 2;
    public final OcrEvidenceSavedListener this$2;

    public OcrLogImageSavedListener(OcrEvidenceSavedListener outer) {
        this.this$2 = outer;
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
        sb2.append(this.this$2.this$1.val$saveFileSuffix);
        if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != opaqueRemainder) {
            opaqueState = opaqueConstantFortyFive();
            opaqueRemainder = opaqueConstantFortyFive();
        }
        mgr.addCheck(sb2.toString(), this.this$2.val$ivsLogImgePath);
        if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != opaqueRemainder) {
            opaqueState = 89;
            opaqueRemainder = opaqueConstantFortyFive();
        }
        this.this$2.this$1.this$0.setResultParam(this.this$2.val$errorCode, null);
        DkycCameraPreviewView.listenerOf(this.this$2.this$1.this$0).onOcrResult(this.this$2.val$errorCode, DkycCameraPreviewView.ocrReaderOf(this.this$2.this$1.this$0).getJson());
    }

    public static int opaqueConstantZero() {
        return 0;
    }

    public static int opaqueConstantFortyFive() {
        return 45;
    }
}
