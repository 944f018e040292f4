/*
 * Continues an OCR result once the evidence image is saved. When the view keeps IVS log images, it
 * saves one more from the same frame and chains to OcrLogImageSavedListener, which reports the
 * result. Otherwise it records the result code on the view and reports it at once, together with
 * the OCR reader's JSON.
 */
package com.zenlabex.android.kycasm.dkyc;

import android.hardware.Camera;

class OcrEvidenceSavedListener implements SaveEvidenceTask.Listener {

    public static int opaqueState = 78;

    public static int opaqueMultiplier = 1;

    public static int opaqueRemainder = 0;

    public static int opaqueModulus = 2;
    /**
     * Supplies the view, frame bytes, camera and file suffix used by the chained save.
     */
    public final OcrTaskListener taskListener;
    public final String ivsLogImagePath;
    public final int resultCode;

    public OcrEvidenceSavedListener(OcrTaskListener taskListener, String ivsLogImagePath, int resultCode) {
        this.taskListener = taskListener;
        this.ivsLogImagePath = ivsLogImagePath;
        this.resultCode = resultCode;
    }

    @Override
    public void onCompleted(boolean success) {
        // When this branch runs, the result is reported later by the chained listener, not by this
        // method.
        if (DkycCameraPreviewView.savesIvsLogImage(this.taskListener.view)) {
            SaveEvidenceTask task = DkycCameraPreviewView.saveEvidenceTaskOf(this.taskListener.view);
            byte[] bArr = this.taskListener.data;
            Camera camera = this.taskListener.camera;
            String str = this.ivsLogImagePath;
            boolean isBackCamera = this.taskListener.view.isBackCamera();
            OcrLogImageSavedListener onSaved = new OcrLogImageSavedListener(this);
            // With the initial values, (1 + 78) * 78 = 6162 is even, so this block leaves the
            // static fields unchanged.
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
        this.taskListener.view.setResultParam(this.resultCode, null);
        DkycCameraSurfaceListener listener = DkycCameraPreviewView.listenerOf(this.taskListener.view);
        if ((opaqueConstantFiftySeven() + opaqueMultiplier) * opaqueConstantFiftySeven() % opaqueModulus != opaqueRemainder) {
            opaqueState = opaqueConstantFiftySeven();
            opaqueRemainder = 29;
        }
        listener.onOcrResult(this.resultCode, DkycCameraPreviewView.ocrReaderOf(this.taskListener.view).getJson());
    }

    public static int opaqueConstantZero() {
        return 0;
    }

    public static int opaqueConstantFiftySeven() {
        return 57;
    }
}
