package com.zenlabex.android.kycasm.dkyc;

import app.codec.StringDecoder;
import com.zenlabex.android.kycasm.manager.DkycLogFileManager;

class OcrFailLogImageListener implements SaveEvidenceTask.Listener {

    public static int opaqueState = 74;

    public static int opaqueMultiplier = 1;

    public static int opaqueRemainder = 0;

    public static int opaqueModulus = 2;

    public final OcrTaskListener taskListener;
    public final String ivsLogImagePath;
    public final int resultCode;

    public OcrFailLogImageListener(OcrTaskListener taskListener, String ivsLogImagePath, int resultCode) {
        this.taskListener = taskListener;
        this.ivsLogImagePath = ivsLogImagePath;
        this.resultCode = resultCode;
    }

    @Override
    public void onCompleted(boolean success) {
        DkycLogFileManager mgr = DkycLogFileManager.getInstance();
        StringBuilder sb = new StringBuilder();
        String decodeChars = StringDecoder.decodeChars("", 'e', '\u00aa', '\u0003');
        DkycCameraPreviewView dkycCameraPreviewView = this.taskListener.view;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("");
        sb2.append(this.taskListener.saveFileSuffix);
        mgr.addCheck(sb.append(decodeChars).append(sb2.toString()).toString(), this.ivsLogImagePath);
        DkycCameraPreviewView dkycCameraPreviewView2 = dkycCameraPreviewView;
        StringBuilder sb3 = new StringBuilder();
        if ((opaqueConstantTwentyNine() + opaqueMultiplier) * opaqueConstantTwentyNine() % opaqueModulus != opaqueRemainder) {
            opaqueState = opaqueConstantTwentyNine();
            opaqueRemainder = 12;
        }
        String str = "";
        sb3.append(StringDecoder.decodeChars(str, ' ', 'd', '\u0001'));
        sb3.append(this.taskListener.saveFileSuffix);
        DkycCameraPreviewView.setOcrImagePath(dkycCameraPreviewView2, sb3.toString());
        if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != 0) {
            opaqueState = opaqueConstantTwentyNine();
            opaqueRemainder = opaqueConstantTwentyNine();
        }
        this.taskListener.view.setResultParam(this.resultCode, null);
        DkycCameraPreviewView.listenerOf(this.taskListener.view).onOcrResult(this.resultCode, null);
    }

    public static int opaqueConstantTwentyNine() {
        return 29;
    }
}
