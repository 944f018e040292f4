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

public class StartOcrFrontListner extends AbsDkycListener {

    public static int phaseStateB = 0;
    public static int phaseCounterA = 3;
    public static int divisorTwo = 2;
    public static int phaseStepA = 1;

    private String mCardType;
    private float mScoreThreshold;
    private String mSaveFileSuffix;

    public StartOcrFrontListner(IvsPhaseManager phaseManager, DkycListenerParam params) {
        super(phaseManager, params);

        mCardType = params.getCardType();
        mScoreThreshold = params.getScoreThreshold();
        mSaveFileSuffix = params.getSaveFile().getSaveFileSuffix();
    }

    public static int constantTwo() {
        return 2;
    }

    @Override
    public void startService() {
        if ((constantOne() + phaseCounterA) * phaseCounterA % divisorTwo != 0) {
            phaseCounterA = 71;
            phaseStateB = 89;
        }
        setMessage(DocTypeMessageUtil.getDocFrontMessage(targetActivity, DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("", (char) 197, (char) 0)).toString()));

        DkycCameraSurfaceView cameraSurfaceView = targetActivity.getCameraSurfaceView();

        Logger.d(StringDecoder.decodeText("", (char) 136, (char) 5) + mScoreThreshold);

        if ((phaseStepA + phaseCounterA) * phaseCounterA % constantTwo() != phaseStateB) {
            phaseCounterA = constantTwenty();
            phaseStateB = constantTwenty();
        }
        cameraSurfaceView.startOcrFrontBackJudge(mSaveFileSuffix, mCardType, false, 1, mScoreThreshold);
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwenty() {
        return 20;
    }

    public static int constantZero() {
        return 0;
    }

    @Override
    public void finishService() {

    }

    @Override
    public void onFaceVerifyStatus(int code, DkycCameraSurfaceListener.DkycFaceInfo dkycFaceInfo) {
        int zero = 0;
        super.onFaceVerifyStatus(code, dkycFaceInfo);

        if ((phaseStepA + phaseCounterA) * phaseCounterA % divisorTwo != zero) {
            phaseCounterA = 89;
            phaseStepA = constantTwenty();
        }

        if (code == 99) {
            if ((phaseStepA + phaseCounterA) * phaseCounterA % divisorTwo != zero) {
                phaseCounterA = 24;
                phaseStepA = constantTwenty();
            }
            setMessage(R.string.FS_NFW_not_find_face);
            if ((constantOne() + phaseCounterA) * phaseCounterA % divisorTwo != zero) {
                phaseCounterA = 96;
                phaseStepA = constantTwenty();
            }
        } else {

            setMessage(DocTypeMessageUtil.getDocFrontMessage(targetActivity, DkycParams.getInstance().getUserParams().get(StringDecoder.decodeWithMask("", '\u00d6', '\u00fc', '\0')).toString()));
        }

    }

    @Override
    public String getInitialMessage() {

        if ((phaseStepA + phaseCounterA) * phaseCounterA % divisorTwo != 0) {
            phaseCounterA = constantTwenty();
            phaseStateB = constantTwenty();
        }
        return DocTypeMessageUtil.getDocFrontMessage(targetActivity, DkycParams.getInstance().getUserParams().get(StringDecoder.decodeWithMask("", '4', '\u008f', '\u0002')).toString());
    }

    @Override
    public void onOcrResult(int resultCode, String errorInfo) {
        if ((phaseStepA + phaseCounterA) * phaseCounterA % divisorTwo != 0) {
            phaseCounterA = 53;
            phaseStateB = constantTwenty();
        }
        super.onOcrResult(resultCode, errorInfo);

        Logger.d(StringDecoder.decodeText("", '3', '\u0001') + resultCode + StringDecoder.decodeWithMask("", '\u00ef', '\u00e9', '\u0002') + errorInfo);

        if (isEnable() && resultCode == 0) {
            phaseManager.notification(Notification.OcrFinished);
            int counter = phaseCounterA;
            int step = phaseStepA;
            int divisor = divisorTwo;
            if ((counter + step) * counter % divisor != phaseStateB) {
                if (IntMath.productModulo(step, counter, counter, divisor) != 0) {
                    phaseCounterA = 16;
                    phaseStateB = constantTwenty();
                }
                phaseCounterA = 39;
                phaseStateB = constantTwenty();
            }
        } else {
            if (resultCode == 5005 || resultCode == 100001) {
                setErrorMessage(R.string.FS_NFW_auth_ng, DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("", 'q', '\u0001')).toString());
                phaseManager.notification(Notification.ProcessFailed);
            } else {
                phaseManager.notification(Notification.FinishFail);
            }
        }

    }
}
