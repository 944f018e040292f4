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
    public final DkycCameraPreviewView this$0;
    public final String val$saveFileSuffix;
    public final byte[] val$data;
    public final Camera val$camera;
    public final int val$card;
    public final Bitmap val$docScaleBitmap;

    public OcrTaskListener(DkycCameraPreviewView dkycCameraPreviewView, String str, byte[] bArr, Camera camera, int i, Bitmap bitmap) {
        this.this$0 = dkycCameraPreviewView;
        this.val$saveFileSuffix = str;
        this.val$data = bArr;
        this.val$camera = camera;
        this.val$card = i;
        this.val$docScaleBitmap = bitmap;
    }

    @Override
    public void onResult(int result, String webResult) {
        DkycCameraPreviewView dkycCameraPreviewView;
        DkycCameraPreviewView.pendingSavesOf(this.this$0).poll();
        if (result != DkycError.DKYC_ERR_NO_ERROR) {
            this.this$0.setResultParam(result, webResult);
            String imgPath = DkycLogFileManager.getInstance().getLogImagePath(this.this$0.getContext(), StringDecoder.decodeChars("", '6', '\u00cf', '\u0003'), this.val$saveFileSuffix);
            if (DkycCameraPreviewView.savesIvsLogImage(this.this$0)) {
                DkycCameraPreviewView.saveEvidenceTaskOf(this.this$0).saveIvsLogImage(this.val$data, this.val$camera, imgPath, this.this$0.isBackCamera(), new OcrFailLogImageListener(this, imgPath, result));
                return;
            }
            this.this$0.setResultParam(result, null);
            dkycCameraPreviewView = this.this$0;
        } else {
            if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != opaqueRemainder) {
                opaqueState = opaqueConstantNinetyFour();
                opaqueRemainder = opaqueConstantNinetyFour();
            }
            if (this.val$card == DkycCameraSurfaceAPI.CARD_SIDE || this.val$card == DkycCameraSurfaceAPI.CARD_BACK) {
                String logPath = DkycLogFileManager.getInstance().getLogImagePath(this.this$0.getContext(), StringDecoder.decodeText("", 'p', '\u0001'), this.val$saveFileSuffix);
                SaveEvidenceTask task = DkycCameraPreviewView.saveEvidenceTaskOf(this.this$0);
                byte[] bArr = this.val$data;
                if ((opaqueMultiplier + opaqueState) * opaqueState % opaqueModulus != 0) {
                    opaqueState = 72;
                    opaqueRemainder = 7;
                }
                task.save(bArr, this.val$camera, this.val$saveFileSuffix, this.this$0.isBackCamera(), new OcrEvidenceSavedListener(this, logPath, result));
                if (DkycCameraPreviewView.timeoutHandlerOf(this.this$0).isDocTimeoutStarted) {
                    DkycCameraPreviewView.timeoutHandlerOf(this.this$0).stopDocTimeoutCounter();
                    return;
                }
                return;
            }
            this.this$0.setResultParam(result, webResult);
            if ((opaqueConstantNinetyFour() + opaqueConstantOne()) * opaqueConstantNinetyFour() % opaqueModulus != opaqueRemainder) {
                opaqueState = 65;
                opaqueRemainder = opaqueConstantNinetyFour();
            }
            dkycCameraPreviewView = this.this$0;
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
        DkycCameraSurfaceListener listener = DkycCameraPreviewView.listenerOf(this.this$0);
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
        Bitmap bitmap = this.val$docScaleBitmap;
        if ((opaqueConstantOne() + opaqueState) * opaqueState % opaqueModulus != 0) {
            opaqueState = opaqueConstantNinetyFour();
            opaqueRemainder = opaqueConstantNinetyFour();
        }
        bitmap.recycle();
    }
}
