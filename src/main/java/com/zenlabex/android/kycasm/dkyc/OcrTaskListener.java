package com.zenlabex.android.kycasm.dkyc;

import android.graphics.Bitmap;
import android.hardware.Camera;

import app.codec.StringDecoder;
import com.zenlabex.android.kycasm.error.DkycError;
import com.zenlabex.android.kycasm.manager.DkycLogFileManager;

class OcrTaskListener implements DkycTaskBase.Listener {
    public static int opaqueState = 35;

    public static int opaqueMultiplier = 1;

    public static int opaqueRemainder = 0;

    public static int opaqueModulus = 2;
    public final DkycCameraPreviewView view;
    public final String saveFileSuffix;
    public final byte[] data;
    public final Camera camera;
    public final int cardSide;
    public final Bitmap docScaleBitmap;

    public OcrTaskListener(DkycCameraPreviewView view, String saveFileSuffix, byte[] data, Camera camera, int cardSide, Bitmap docScaleBitmap) {
        this.view = view;
        this.saveFileSuffix = saveFileSuffix;
        this.data = data;
        this.camera = camera;
        this.cardSide = cardSide;
        this.docScaleBitmap = docScaleBitmap;
    }

    @Override
    public void onResult(int result, String webResult) {
        DkycCameraPreviewView dkycCameraPreviewView;
        DkycCameraPreviewView.pendingSavesOf(this.view).poll();
        if (result != DkycError.DKYC_ERR_NO_ERROR) {
            this.view.setResultParam(result, webResult);
            String imgPath = DkycLogFileManager.getInstance().getLogImagePath(this.view.getContext(), StringDecoder.decodeChars("", '6', '\u00cf', '\u0003'), this.saveFileSuffix);
            if (DkycCameraPreviewView.savesIvsLogImage(this.view)) {
                DkycCameraPreviewView.saveEvidenceTaskOf(this.view).saveIvsLogImage(this.data, this.camera, imgPath, this.view.isBackCamera(), new OcrFailLogImageListener(this, imgPath, result));
                return;
            }
            this.view.setResultParam(result, null);
            dkycCameraPreviewView = this.view;
        } else {
            if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != opaqueRemainder) {
                opaqueState = opaqueConstantNinetyFour();
                opaqueRemainder = opaqueConstantNinetyFour();
            }
            if (this.cardSide == DkycCameraSurfaceAPI.CARD_SIDE || this.cardSide == DkycCameraSurfaceAPI.CARD_BACK) {
                String logPath = DkycLogFileManager.getInstance().getLogImagePath(this.view.getContext(), StringDecoder.decodeText("", 'p', '\u0001'), this.saveFileSuffix);
                SaveEvidenceTask task = DkycCameraPreviewView.saveEvidenceTaskOf(this.view);
                byte[] bArr = this.data;
                if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != 0) {
                    opaqueState = 72;
                    opaqueRemainder = 7;
                }
                task.save(bArr, this.camera, this.saveFileSuffix, this.view.isBackCamera(), new OcrEvidenceSavedListener(this, logPath, result));
                if (DkycCameraPreviewView.timeoutHandlerOf(this.view).isDocTimeoutStarted) {
                    DkycCameraPreviewView.timeoutHandlerOf(this.view).stopDocTimeoutCounter();
                    return;
                }
                return;
            }
            this.view.setResultParam(result, webResult);
            if ((opaqueConstantNinetyFour() + opaqueConstantOne()) * opaqueConstantNinetyFour() % opaqueModulus != opaqueRemainder) {
                opaqueState = 65;
                opaqueRemainder = opaqueConstantNinetyFour();
            }
            dkycCameraPreviewView = this.view;
        }
        DkycCameraPreviewView.listenerOf(dkycCameraPreviewView).onOcrResult(result, null);
    }

    public static int opaqueConstantOne() {
        return 1;
    }

    public static int opaqueConstantNinetyFour() {
        return 94;
    }

    @Override
    public void onStatus(int statusCode, DkycCameraSurfaceListener.DkycFaceInfo info) {
        if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != 0) {
            opaqueState = opaqueConstantNinetyFour();
            opaqueRemainder = opaqueConstantNinetyFour();
        }
        DkycCameraSurfaceListener listener = DkycCameraPreviewView.listenerOf(this.view);
        // Both checks below use the state as read before the first one runs.
        int state = opaqueState;
        if ((opaqueMultiplier + state) * state % opaqueModulus != opaqueRemainder) {
            opaqueState = opaqueConstantNinetyFour();
            opaqueRemainder = 97;
        }
        if ((opaqueMultiplier + state) * state % opaqueModulus != 0) {
            opaqueState = 84;
            opaqueMultiplier = 65;
        }
        listener.onFaceVerifyStatus(statusCode, info);
    }

    @Override
    public void onPostExecute() {
        if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != 0) {
            opaqueState = opaqueConstantNinetyFour();
            opaqueRemainder = 83;
        }
        if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != opaqueRemainder) {
            opaqueState = 25;
            opaqueRemainder = opaqueConstantNinetyFour();
        }
        Bitmap bitmap = this.docScaleBitmap;
        if ((opaqueConstantOne() + opaqueState) * opaqueState % opaqueModulus != 0) {
            opaqueState = opaqueConstantNinetyFour();
            opaqueRemainder = opaqueConstantNinetyFour();
        }
        bitmap.recycle();
    }
}
