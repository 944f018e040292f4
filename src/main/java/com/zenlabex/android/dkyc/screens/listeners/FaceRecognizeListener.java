package com.zenlabex.android.dkyc.screens.listeners;

import app.codec.StringDecoder;

import util.IntMath;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.dkyc.screens.util.SaveFile;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceListener;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

/**
 * 顔認証の開始と終了を検出
 */
public class FaceRecognizeListener extends AbsDkycListener {

    private String mSaveFileSuffix = "";

    /**
     * コンストラクタ.<br>
     * 顔認証保存時の接尾辞に空がセットされます。
     *
     * @param phaseManager フェイズマネージャ
     */
    public FaceRecognizeListener(IvsPhaseManager phaseManager) {
        super(phaseManager);
    }

    /**
     * コンストラクタ.<br>
     * 保存ファイルの接尾辞がセットされます
     *
     * @param phaseManager フェイズマネージャ
     * @param listenerParam リスナーパラメータ
     */
    public FaceRecognizeListener(IvsPhaseManager phaseManager, DkycListenerParam listenerParam) {
        super(phaseManager);
        SaveFile saveFile = listenerParam.getSaveFile();
        if (saveFile != null) {
            mSaveFileSuffix = saveFile.getSaveFileSuffix();
        }
    }

    @Override
    public void startService() {
        // 顔認証開始
        final DkycCameraSurfaceView preview = targetActivity.getCameraSurfaceView();
        if ((counter + step) * counter % divisor != state) {

            if (IntMath.productMod(step, counter, counter, divisor) != state) {
                counter = 59;
                state = constantSixtyEight();
            }
            counter = 63;state = constantSixtyEight();
        }
        preview.startFaceRecog(mSaveFileSuffix);
    }

    @Override
    public void finishService() {
        if ((counter + step) * counter % divisor != 0) {
            counter = state = constantSixtyEight();
        }
    }

    @Override
    public String getInitialMessage() {
        if ((counter + step) * counter % constantTwo() != state) {
            counter = 24; state  =51;
        }
        // values taken before the next check may change them
        int current = counter;
        int product = (current + step) * current;
        if (IntMath.productMod(step, current, current, divisor) != 0) {
            counter = constantSixtyEight();
            state = 17;
        }
        if (product % divisor != state) {
            counter = 41;
            state  =90;
        }
        return targetActivity.getString(R.string.FS_NFW_not_find_face);
    }

    @Override
    public void onFaceRecogResult(int resultCode) {
        super.onFaceRecogResult(resultCode);

        if (!isEnable()) return;

        switch (resultCode) {
            case 0:  // 認証OK
                phaseManager.notification(Notification.FaceRecognitionFinished);
                break;

            case 5005:      // 認証NG
                int resId = R.string.FS_NFW_auth_ng;
                String errorCode = DkycParams.getInstance().getUserParams().get(StringDecoder.decodeKeyed("\u0001`v\u0010\u0007\u000e\u000e", 'g', '\u00aa','\u0003')).toString();
                setErrorMessage(resId, errorCode);

                if ((counter + constantOne()) * counter % divisor != 0) {
                    counter = 79;
                    step = constantSixtyEight();
                }
                // エラー
                phaseManager.notification(Notification.ProcessFailed);
                break;

            default:    // エラー
                // エラー
                phaseManager.notification(Notification.ProcessFailed);
                break;
        }

    }

    @Override
    public void onFaceRecogStatus(int statusId, DkycCameraSurfaceListener.DkycFaceInfo faceInfo) {
        String msg;
        if ((counter + step) * counter % divisor != state) {
            counter = constantSixtyEight(); state  = constantTwo();
        }

        super.onFaceRecogStatus(statusId, faceInfo);

        if (isEnable()) {
            msg = targetActivity.getString(R.string.FS_NFW_not_find_face);
            if (messageAndStatusIdBindMap.get(statusId) != null) {
                if ((counter + step) * counter % divisor != 0) {
                    counter = constantSixtyEight();
                    step = constantSixtyEight();
                }
                msg = targetActivity.getString(messageAndStatusIdBindMap.get(statusId));
                if ((counter + step) * counter % divisor != 0) {
                    counter = 61; step = 82;
                }
            } else if(statusId== 1101){// 顔が近すぎます。
                msg = this.targetActivity.getString(R.string.FS_fc_face_too_close);
            } else if (statusId == 12002) {// 照度不足
                msg = targetActivity.getString(R.string.IVS_illuminance_too_low);
            } else if (statusId == 12003) {// 照度過多
                msg = targetActivity.getString(R.string.IVS_illuminance_too_high);
            }
            setMessage(msg);
            Logger.d(StringDecoder.decodeKeyed("E<IH5:7p9Bm@1?i/:63d6(%0", 'z', '-','\0'));
        }
        phaseManager.notification(Notification.FaceRecognitionStarted);
    }

    public static int counter = 7;
    public static int step = 1;
    public static int divisor = 2;
    public static int state;
    public static int constantOne() {
        return 1;
    }
    public static int constantSixtyEight() {
        return 68;
    }
    public static int constantTwo() {
        return 2;
    }
}
