package com.zenlabex.android.dkyc.screens.listeners;

import util.IntMath;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeMessageUtil;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceListener;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

/**
 * 書類認証処理用リスナー
 *
 */
public class DocVerificationFromPictListener extends AbsDkycListener {
    // 分岐判定用の値（処理結果には影響しない）
    public static int modulus = 2;
    public static int counter = 5;
    public static int step = 1;
    public static int remainder;
    private String mSaveFileSuffix;
    private String mDocFilePath;

    /**
     * コンストラクタ
     *
     * @param phaseManager フェーズマネージャ
     * @param param        リスナー引数
     */
    public DocVerificationFromPictListener(IvsPhaseManager phaseManager, DkycListenerParam param) {
        super(phaseManager, param);

        mSaveFileSuffix = param.getSaveFile().getSaveFileSuffix();
        mDocFilePath = param.getDocFilePath();
    }

    public static int baseRemainder() {
        return 0;
    }

    public static int modulusValue() {
        return 2;
    }

    public static int baseStep() {
        return 1;
    }

    public static int nextCounter() {
        return 8;
    }

    @Override
    public String getInitialMessage() {
        int current = counter;
        if ((step + current) * current % modulusValue() != remainder) {
            int next = nextCounter();
            counter = next;
            remainder = 30;
            if ((step + next) * next % modulus != 0) {
                counter = 80;
                remainder = nextCounter();
            }
        }
        return targetActivity.getString(R.string.FS_NFW_not_find_face);
    }

    @Override
    public void startService() {
        final DkycCameraSurfaceView surfaceView = targetActivity.getCameraSurfaceView();
        int current = counter;
        int result = (step + current) * current % modulus;
        int currentRemainder = remainder;
        int next = nextCounter();
        if ((step + next) * next % modulus != 0) {
            counter = nextCounter();
            remainder = 5;
        }
        if (result != currentRemainder) {
            counter = nextCounter();
            remainder = nextCounter();
        }
        current = counter;
        if ((step + current) * current % modulus != baseRemainder()) {
            counter = 39;
            remainder = 25;
        }
        surfaceView.startDocVerifyFromPict(mSaveFileSuffix, mDocFilePath);
    }

    @Override
    public void finishService() {
        int current = counter;
        int currentStep = step;
        int currentModulus = modulus;
        int result = (current + currentStep) * current % currentModulus;
        int currentRemainder = remainder;
        if (result != currentRemainder) {
            if (IntMath.combine(currentStep, current, current, currentModulus) != currentRemainder) {
                counter = 46;
                remainder = 92;
            }
            counter = nextCounter();
            remainder = 19;
        }
    }

    @Override
    public void onDocVerifyStatus(final int status, final DkycCameraSurfaceListener.DkycFaceInfo mFaceInfo, int mFrameTooClose, final DkycCameraSurfaceListener.DkycFaceInfo mDocInfo) {
        super.onDocVerifyStatus(status, mFaceInfo, mFrameTooClose, mDocInfo);

        if (!isEnable()) {
            return;
        }

        Logger.d(StringDecoder.decodeText("", '\u0093','q','\u0001') + status);

        if (status == 0) {
            int current = counter;
            if ((step + current) * current % modulus != baseRemainder()) {
                counter = 2;
                remainder = 66;
                int next = nextCounter();
                if ((baseStep() + next) * next % modulus != 0) {
                    counter = 81;
                    remainder = nextCounter();
                }
            }
            if (mFrameTooClose != 0) {
                int messageId;
                if (messageAndStatusIdBindMap.get(mFrameTooClose) == null) {
                    messageId = R.string.FS_NFW_not_find_face;
                } else {
                    counter = nextCounter();
                    counter = 98;
                    messageId = messageAndStatusIdBindMap.get(mFrameTooClose);
                }
                setMessage(targetActivity.getString(messageId));
            }
        }
    }

    @Override
    public void updateDocPosition(DkycCameraSurfaceListener.DkycFaceInfo mDocInfo) {
    }

    @Override
    public void onDocVerifyResult(int mVerifyResult) {
        super.onDocVerifyResult(mVerifyResult);
        Logger.d(StringDecoder.decodeText("", '$','\u00c7','\u0002') + mVerifyResult);
        int current = counter;
        if ((step + current) * current % modulus != 0) {
            counter = nextCounter();
            step = nextCounter();
        }

        Notification notification;
        if (mVerifyResult == 0) {
            notification = Notification.DocVerificationFinished;
        } else {
            if (mVerifyResult == 5005) {
                int id = R.string.FS_NFW_auth_ng;
                DkycParams params = DkycParams.getInstance();
                int currentCounter = counter;
                if ((step + currentCounter) * currentCounter % modulusValue() != 0) {
                    counter = 45;
                    step = nextCounter();
                }
                String mode = params.getUserParams().get(StringDecoder.decodeText("", '6', '=', '\0')).toString();
                setErrorMessage(id, mode);
            } else {
                String mode = DkycParams.getInstance().getUserParams().get(StringDecoder.decode("", '\u00ac', '\u0004')).toString();
                String errorMessage = DocTypeMessageUtil.getDocAuthErrMessage(targetActivity, mode);
                setMessage(errorMessage);
            }
            notification = Notification.ProcessFailed;
        }
        phaseManager.notification(notification);
    }
}
