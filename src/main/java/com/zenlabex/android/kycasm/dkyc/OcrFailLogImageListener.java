package com.zenlabex.android.kycasm.dkyc;

import app.codec.StringDecoder;
import com.zenlabex.android.kycasm.manager.DkycLogFileManager;

class OcrFailLogImageListener implements SaveEvidenceTask.Listener {

    public static int opaqueState = 74;

    public static int opaqueMultiplier = 1;

    public static int opaqueRemainder = 0;

    public static int opaqueModulus = 2;

    public final OcrTaskListener this$1;
    public final String val$ivsLogImgePath;
    public final int val$errorCode;

    public OcrFailLogImageListener(OcrTaskListener outer, String str, int i) {
        this.this$1 = outer;
        this.val$ivsLogImgePath = str;
        this.val$errorCode = i;
    }

    @Override
    public void onCompleted(boolean success) {
        DkycLogFileManager mgr = DkycLogFileManager.getInstance();
        StringBuilder sb = new StringBuilder();
        String decodeChars = StringDecoder.decodeChars("", 'e', '\u00aa', '\u0003');
        DkycCameraPreviewView dkycCameraPreviewView = this.this$1.this$0;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("");
        sb2.append(this.this$1.val$saveFileSuffix);
        mgr.addCheck(sb.append(decodeChars).append(sb2.toString()).toString(), this.val$ivsLogImgePath);
        DkycCameraPreviewView dkycCameraPreviewView2 = dkycCameraPreviewView;
        StringBuilder sb3 = new StringBuilder();
        if ((opaqueConstantTwentyNine() + opaqueMultiplier) * opaqueConstantTwentyNine() % opaqueModulus != opaqueRemainder) {
            opaqueState = opaqueConstantTwentyNine();
            opaqueRemainder = 12;
        }
        String str = "";
        sb3.append(StringDecoder.decodeChars(str, ' ', 'd', '\u0001'));
        sb3.append(this.this$1.val$saveFileSuffix);
        DkycCameraPreviewView.setOcrImagePath(dkycCameraPreviewView2, sb3.toString());
        if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != 0) {
            opaqueState = opaqueConstantTwentyNine();
            opaqueRemainder = opaqueConstantTwentyNine();
        }
        this.this$1.this$0.setResultParam(this.val$errorCode, null);
        DkycCameraPreviewView.listenerOf(this.this$1.this$0).onOcrResult(this.val$errorCode, null);
    }

    public static int opaqueConstantTwentyNine() {
        return 29;
    }
}
