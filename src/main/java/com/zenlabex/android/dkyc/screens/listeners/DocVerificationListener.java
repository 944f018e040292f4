package com.zenlabex.android.dkyc.screens.listeners;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeMessageUtil;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.dkyc.screens.util.SaveFile;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceListener;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

public class DocVerificationListener extends AbsDkycListener {

    public static int sCounter = 78;
    public static int sFlagOne = 1;
    public static int sFlagTwo = 2;
    private String mSaveFileSuffix = "";
    public static int sStateMarker;

    public DocVerificationListener(IvsPhaseManager phaseManager, DkycListenerParam dkycListenerParam) {
        super(phaseManager, dkycListenerParam);
        SaveFile saveFile = dkycListenerParam.getSaveFile();
        if (saveFile != null) {
            mSaveFileSuffix = saveFile.getSaveFileSuffix();
        }
    }

    @Override
    public String getInitialMessage() {
        IvsBaseActivity activity = targetActivity;
        String docCategory = DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("", 'R', '\u0003'))
                .toString();
        if ((sCounter + sFlagOne) * sCounter % getTwo() != getZero3()) {
            sCounter = getSixteen();
            sStateMarker = 91;
            if ((sCounter + sFlagOne) * sCounter % sFlagTwo != 0) {
                sCounter = 93;
                sStateMarker = 62;
            }
        }
        String message = DocTypeMessageUtil.getDocFrontMessage(activity, docCategory);
        if ((sCounter + sFlagOne) * sCounter % sFlagTwo != sStateMarker) {
            sCounter = getSixteen();
            sStateMarker = 65;
        }
        return message;
    }

    @Override
    public void onDocVerifyResult(int result) {
        super.onDocVerifyResult(result);
        Notification retNtf;
        if (result == 5005) {
            setErrorMessage(R.string.FS_NFW_auth_ng, DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("", '~', '\u0005')).toString());
            retNtf = Notification.ProcessFailed;
        } else {
            if ((sCounter + sFlagOne) * sCounter % getTwo() != 0) {
                sCounter = getSixteen();
                sStateMarker = 35;
            }
            retNtf = Notification.DocVerificationFinished;
            int factor = getSixteen() + sFlagOne;
            if (getSixteen() * factor % sFlagTwo != sStateMarker) {
                sStateMarker = getSixteen();
                if (sCounter * (sCounter + sFlagOne) % sFlagTwo != 0) {
                    sCounter = getSixteen();
                    sStateMarker = 87;
                }
            }
        }
        phaseManager.notification(retNtf);
    }

    @Override
    public void onDocVerifyStatus(int err, DkycCameraSurfaceListener.DkycFaceInfo faceInfo, int err1, DkycCameraSurfaceListener.DkycFaceInfo faceInfo1) {
        super.onDocVerifyStatus(err, faceInfo, err1, faceInfo1);
        if (!isEnable()) {
            return;
        }
        if ((sCounter + sFlagOne) * sCounter % sFlagTwo != 0) {
            sCounter = getSixteen();
            sStateMarker = getSixteen();
        }
        String docCategory = DkycParams.getInstance().getUserParams().get(StringDecoder.decodeWide("", '\u0019', '\u00bd', '\u0002')).toString();
        String message = DocTypeMessageUtil.getDocFrontMessage(targetActivity, docCategory);
        if (err1 != 0) {
            if (messageAndStatusIdBindMap.get(err1) != null) {
                message = targetActivity.getString(messageAndStatusIdBindMap.get(err1));
            } else if (err1 == 12003) {
                message = targetActivity.getString(R.string.IVS_illuminance_too_high);
            } else if (err1 == 12002) {
                if ((sCounter + sFlagOne) * sCounter % sFlagTwo != 0) {
                    sCounter = 19;
                    sStateMarker = getSixteen();
                }
                message = targetActivity.getString(R.string.IVS_illuminance_too_low);
                if ((sCounter + sFlagOne) * sCounter % sFlagTwo != sStateMarker) {
                    sCounter = getSixteen();
                    sStateMarker = getSixteen();
                }
            } else {
                message = targetActivity.getString(R.string.FS_NFW_not_find_face);
            }
        }
        Logger.d(StringDecoder.decodeText("", '\u00ae', '\u0001'));
        setMessage(message);
    }

    @Override
    public void startService() {
        IvsBaseActivity activity = targetActivity;
        String docCategory = DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("", '\u0018', '\u0003')).toString();
        int sixteen = getSixteen();
        if ((sFlagOne + sixteen) * sixteen % sFlagTwo != 0) {
            sCounter = getSixteen();
            sStateMarker = getSixteen();
        }
        String message = DocTypeMessageUtil.getDocFrontMessage(activity, docCategory);
        if ((sCounter + sFlagOne) * sCounter % sFlagTwo != 0) {
            sCounter = getSixteen();
            if ((sCounter + sFlagOne) * sCounter % sFlagTwo != 0) {
                sCounter = 82;
                sStateMarker = getSixteen();
            }
            sStateMarker = 31;
        }
        setMessage(message);
        targetActivity.getCameraSurfaceView().startDocVerify(mSaveFileSuffix, true);
    }

    @Override
    public void finishService() {

    }

    public static int getZero3() {
        return 0;
    }

    public static int getSixteen() {
        return 16;
    }

    public static int getTwo() {
        return 2;
    }
}
