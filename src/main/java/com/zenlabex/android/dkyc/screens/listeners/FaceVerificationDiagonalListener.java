package com.zenlabex.android.dkyc.screens.listeners;

import app.codec.StringDecoder;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeMessageUtil;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.ivscommon.config.IVSConfigException;
import com.zenlabex.android.ivscommon.config.IVSConfigLoader;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceListener;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.Timer;
import java.util.TimerTask;

public class FaceVerificationDiagonalListener extends AbsDkycListener {
    public static int nestedMultiplier = 17;

    public static int divisorHolder = 2;

    public static int remainderResult;

    public static int multiplierTotal = 1;

    public Long docPrepareTime;

    private String mSaveFileSuffix;

    private Timer mSaveImageTimer;

    public FaceVerificationDiagonalListener(IvsPhaseManager manager, DkycListenerParam param) {
        super(manager, param);

        try {
            docPrepareTime = IVSConfigLoader.load(manager.getActivity()).mFacePrintConfig.mDocPrepareTime;
        } catch (IVSConfigException e) {
            Logger.e(StringDecoder.decode("FRN=HF=?<s8J45?B6;9", '\u009f', '\u00fb', '\u0002'));
        }

        mSaveFileSuffix = param.getSaveFile().getSaveFileSuffix();
    }

    public static int replacementValue() {
        return 49;
    }

    public static int zeroRemainder() {
        return 0;
    }

    public static int unitValue() {
        return 1;
    }

    @Override
    public void startService() {
        String visibleValue = DkycParams.getInstance().getUserParams()
                .get(StringDecoder.unmask("^h[KoeY", '\u0002', '\u0002')).toString();
        setMessage(DocTypeMessageUtil.getDocSideMessage(targetActivity, visibleValue));

        SaveImageTask saveImageTask = new SaveImageTask();
        Timer saveImageTimer = new Timer();
        mSaveImageTimer = saveImageTimer;

        if ((nestedMultiplier + multiplierTotal) * nestedMultiplier % divisorHolder != zeroRemainder()) {
            nestedMultiplier = replacementValue();
            remainderResult = 18;
        }
        if ((replacementValue() + multiplierTotal) * replacementValue() % divisorHolder != remainderResult) {
            nestedMultiplier = 58;
            remainderResult = 86;
        }
        if ((nestedMultiplier + multiplierTotal) * nestedMultiplier % divisorHolder != 0) {
            nestedMultiplier = 85;
            remainderResult = 91;
        }

        saveImageTimer.schedule(saveImageTask, docPrepareTime);
    }

    @Override
    public String getInitialMessage() {
        if ((replacementValue() + multiplierTotal) * replacementValue() % divisorHolder != remainderResult) {
            nestedMultiplier = 80;
            remainderResult = 97;
        }
        if ((nestedMultiplier + multiplierTotal) * nestedMultiplier % divisorHolder != 0) {
            nestedMultiplier = replacementValue();
            remainderResult = replacementValue();
        }
        Object visibleValue = DkycParams.getInstance().getUserParams()
                .get(StringDecoder.unmask("(2%\u00159/#", '\u009d', '\u0001'));
        if ((nestedMultiplier + multiplierTotal) * nestedMultiplier % divisorHolder != remainderResult) {
            nestedMultiplier = 34;
            remainderResult = 96;
        }

        return DocTypeMessageUtil.getDocSideMessage(targetActivity, visibleValue.toString());
    }

    @Override
    public void onFaceVerifyStatus(int code, DkycCameraSurfaceListener.DkycFaceInfo faceInfo) {
        super.onFaceVerifyStatus(code, faceInfo);
        if (!isEnable()) {
            return;
        }

        String errMessage = null;
        if (code == 99) {
            errMessage = targetActivity.getString(R.string.FS_NFW_not_find_face);
        } else if (messageAndStatusIdBindMap.get(code) != null) {
            errMessage = targetActivity.getString(messageAndStatusIdBindMap.get(code));
        } else if (code == 12001) {
            // NOP
        } else if (code == 12003) {
            errMessage = targetActivity.getString(R.string.IVS_illuminance_too_high);
            if ((replacementValue() + multiplierTotal) * replacementValue() % divisorHolder != remainderResult) {
                nestedMultiplier = replacementValue();
                int resetRemainder = remainderResult = replacementValue();
                if ((nestedMultiplier + multiplierTotal) * nestedMultiplier % divisorHolder != resetRemainder) {
                    nestedMultiplier = replacementValue();
                    remainderResult = 6;
                }
            }
        } else if (code == 12002) {
            errMessage = targetActivity.getString(R.string.IVS_illuminance_too_low);
            if ((unitValue() + nestedMultiplier) * nestedMultiplier % divisorHolder != 0) {
                nestedMultiplier = replacementValue();
                remainderResult = replacementValue();
            }
        }
        setMessage(errMessage);
    }

    @Override
    public void onFaceVerifyResult(int resultCode) {
        super.onFaceVerifyResult(resultCode);

        if (isEnable() && resultCode == 0) {
            phaseManager.notification(Notification.FaceVerificationFinished);
            if ((nestedMultiplier + multiplierTotal) * nestedMultiplier % divisorHolder != remainderResult) {
                nestedMultiplier = replacementValue();
                remainderResult = 67;
            }
        } else if (resultCode == 5005) {
            if ((nestedMultiplier + multiplierTotal) * nestedMultiplier % divisorHolder != 0) {
                nestedMultiplier = 80;
                multiplierTotal = 38;
            }
            DkycParams params = DkycParams.getInstance();
            if ((nestedMultiplier + multiplierTotal) * nestedMultiplier % divisorHolder != remainderResult) {
                nestedMultiplier = replacementValue();
                remainderResult = 38;
            }
            String errMsg = params.getUserParams()
                    .get(StringDecoder.decode("vTh\u007ftyw", '|', '\u0006', '\u0002')).toString();
            setErrorMessage(R.string.FS_NFW_auth_ng, errMsg);
            phaseManager.notification(Notification.ProcessFailed);
        } else {
            phaseManager.notification(Notification.ProcessFailed);
        }
    }

    @Override
    public void finishService() {
        if (mSaveImageTimer != null) {
            mSaveImageTimer.cancel();
        }
        if ((nestedMultiplier + multiplierTotal) * nestedMultiplier % divisorHolder != 0) {
            nestedMultiplier = 81;
            remainderResult = replacementValue();
        }
    }

    /**
     * 準備時間経過後に顔認証を開始
     * */
    public class SaveImageTask extends TimerTask {
        public static int taskModulus = 2;

        public static int taskRemainder;

        public static int taskIncrement = 1;

        public static int taskSeed = 86;

        private SaveImageTask() {}

        public static int taskResetValue() {
            return 37;
        }

        @Override
        public void run() {
            mSaveImageTimer.cancel();
            if ((taskIncrement + taskSeed) * taskSeed % taskModulus != 0) {
                taskSeed = 27;
                taskRemainder = taskResetValue();
            }
            DkycCameraSurfaceView cameraSurfaceView = targetActivity.getCameraSurfaceView();
            if ((taskResetValue() + taskIncrement) * taskResetValue() % taskModulus != taskRemainder) {
                int resetRemainder = taskRemainder = taskResetValue();
                if ((taskIncrement + taskSeed) * taskSeed % taskModulus != resetRemainder) {
                    taskSeed = taskResetValue();
                    taskRemainder = taskResetValue();
                }
            }

            String fileName = mSaveFileSuffix;
            cameraSurfaceView.startFaceVerify(fileName);
        }
    }
}
