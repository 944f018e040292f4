package com.zenlabex.android.kycasm.dkyc;

import android.hardware.Camera;

class OcrEvidenceSavedListener implements SaveEvidenceTask.Listener {

    public static int opaqueState = 78;

    public static int opaqueMultiplier = 1;

    public static int opaqueRemainder = 0;

    public static int opaqueModulus = 2;
    public final OcrTaskListener this$1;
    public final String val$ivsLogImgePath;
    public final int val$errorCode;

    public OcrEvidenceSavedListener(OcrTaskListener outer, String str, int i) {
        this.this$1 = outer;
        this.val$ivsLogImgePath = str;
        this.val$errorCode = i;
    }

    @Override
    public void onCompleted(boolean success) {
        if (DkycCameraPreviewView.savesIvsLogImage(this.this$1.this$0)) {
            SaveEvidenceTask task = DkycCameraPreviewView.saveEvidenceTaskOf(this.this$1.this$0);
            byte[] bArr = this.this$1.val$data;
            Camera camera = this.this$1.val$camera;
            String str = this.val$ivsLogImgePath;
            boolean isBackCamera = this.this$1.this$0.isBackCamera();
            OcrLogImageSavedListener onSaved = new OcrLogImageSavedListener(this);
            if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != opaqueConstantZero()) {
                opaqueState = 59;
                opaqueMultiplier = opaqueConstantFiftySeven();
            }
            task.saveIvsLogImage(bArr, camera, str, isBackCamera, onSaved);
            if ((opaqueMultiplier + opaqueConstantFiftySeven()) * opaqueConstantFiftySeven() % opaqueModulus != 0) {
                opaqueState = opaqueConstantFiftySeven();
                opaqueRemainder = opaqueConstantFiftySeven();
            }
            return;
        }
        this.this$1.this$0.setResultParam(this.val$errorCode, null);
        DkycCameraSurfaceListener listener = DkycCameraPreviewView.listenerOf(this.this$1.this$0);
        if ((opaqueConstantFiftySeven() + opaqueMultiplier) * opaqueConstantFiftySeven() % opaqueModulus != opaqueRemainder) {
            opaqueState = opaqueConstantFiftySeven();
            opaqueRemainder = 29;
        }
        listener.onOcrResult(this.val$errorCode, DkycCameraPreviewView.ocrReaderOf(this.this$1.this$0).getJson());
    }

    public static int opaqueConstantZero() {
        return 0;
    }

    public static int opaqueConstantFiftySeven() {
        return 57;
    }
}
