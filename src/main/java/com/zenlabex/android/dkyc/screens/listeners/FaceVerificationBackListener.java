package com.zenlabex.android.dkyc.screens.listeners;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeMessageUtil;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.dkyc.screens.util.SaveFile;
import com.zenlabex.android.ivscommon.config.IVSConfigException;
import com.zenlabex.android.ivscommon.config.IVSConfigLoader;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceListener;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.Timer;
import java.util.TimerTask;

public class FaceVerificationBackListener extends AbsDkycListener {

    public FaceVerificationBackListener(IvsPhaseManager phaseManager, DkycListenerParam param) {
        super(phaseManager, param);
        try {
            docPrepareTime = IVSConfigLoader.load(phaseManager.getActivity()).mFacePrintConfig.mDocPrepareTime;
        } catch (IVSConfigException e) {
            Logger.e(StringDecoder.decode("", '_', '\u0005'));
        }

        SaveFile saveFile = param.getSaveFile();
        if ( saveFile != null ) {
            mSaveFileSuffix = saveFile.getSaveFileSuffix();
        }
    }

    @Override
    public String getInitialMessage() {
        return
            DocTypeMessageUtil.getDocBackMessage(
                    targetActivity,
                    DkycParams.getInstance().getUserParams().get(StringDecoder.decodeKey("", '\u00d2', '<', '\u0001')).toString()
            );
    }

    @Override
    public void startService() {

        // Face authentication information file name suffix
        String message = null;
        if( mSaveFileSuffix.contains(StringDecoder.decode("", '\u00f0', '\u0002')) ) {
            message = DocTypeMessageUtil.getDocBackMessage(
                    targetActivity,
                    DkycParams.getInstance().getUserParams().get(StringDecoder.decodeKey("", '\u00cd', '\u00e7', '\u0002')).toString()
            );
        } else {
            message = DocTypeMessageUtil.getDocFrontMessage(
                    targetActivity,
                    DkycParams.getInstance().getUserParams().get(StringDecoder.decodeKey("", '\u00cb', 'b', '\0')).toString()
            );
        }
        setMessage(message);

        // After a certain fixed time to save the image
        mSaveImageTimer = new Timer();
        mSaveImageTimer.schedule(new SaveImageTask(),docPrepareTime);
    }

    @Override
    public void finishService() {
        if (mSaveImageTimer != null) {
            mSaveImageTimer.cancel();
        }
    }

    @Override
    public void onFaceVerifyResult(int result) {
        super.onFaceVerifyResult(result);
        if ( isEnable() && result == 0 ) {
            phaseManager.notification(Notification.FaceVerificationFinished);
        } else if(result == 5005) {
            setErrorMessage(R.string.FS_NFW_auth_ng,
                    DkycParams.getInstance().getUserParams().get(StringDecoder.decodeKey("", 'a', '~', '\0')).toString());
            phaseManager.notification(Notification.ProcessFailed);
        } else {
            phaseManager.notification(Notification.ProcessFailed);
        }
    }

    @Override
    public void onFaceVerifyStatus(int status, DkycCameraSurfaceListener.DkycFaceInfo info) {
        super.onFaceVerifyStatus(status, info);
        if(isEnable()) {
            String message = null;
            if (status == 99) {
                message = targetActivity.getString(R.string.FS_NFW_not_find_face);
            } else if (messageAndStatusIdBindMap.get(status) != null) {
                message = targetActivity.getString(messageAndStatusIdBindMap.get(status));
            } else if( status == 12001 ) {
                // Nothing to do.
            } else if( status == 12003 ) {
                message = targetActivity.getString(R.string.IVS_illuminance_too_high);
            } else if( status == 12002 ) {
                message = targetActivity.getString(R.string.IVS_illuminance_too_low);
            }
            if( message != null ) {
                setMessage(message);
            }
        }
    }

    /**
     * An implementation class of TimerTask used to take photo.
     */
    public class SaveImageTask extends TimerTask {

        private SaveImageTask() {}

        /**
         * {@inheritDoc}
         */
        @Override
        public void run() {
            mSaveImageTimer.cancel();
            targetActivity.getCameraSurfaceView().startFaceVerify(mSaveFileSuffix);
        }
    }

    public Long docPrepareTime;
    public String mSaveFileSuffix;
    private Timer mSaveImageTimer;
}
