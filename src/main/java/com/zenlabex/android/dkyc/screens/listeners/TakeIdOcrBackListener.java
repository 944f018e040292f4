package com.zenlabex.android.dkyc.screens.listeners;

import android.view.View;
import android.widget.ImageView;

import app.codec.StringDecoder;

import util.IntMath;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeMessageUtil;
import com.zenlabex.android.dkyc.screens.util.DocTypeUtil;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.HashMap;

public class TakeIdOcrBackListener extends AbsDkycListener {
    private String mCardType;
    private float mScoreThreshold;
    private String mSaveFileSuffix;
    // Shared state that the guarded checks below compare against and overwrite.
    public static int seedOne = 1;
    public static int modulusTwo2 = 2;
    public static int stateGuard;
    public static int seedThirtyNine = 39;

    public TakeIdOcrBackListener(IvsPhaseManager phaseManager, DkycListenerParam aParam) {
        super(phaseManager, aParam);
        mCardType = aParam.getCardType();
        mScoreThreshold = aParam.getScoreThreshold();
        mSaveFileSuffix = aParam.getSaveFile().getSaveFileSuffix();
    }

    @Override
    public String getInitialMessage() {
        HashMap userParams = DkycParams.getInstance().getUserParams();
        if ((seedThirtyNine + seedOne) * seedThirtyNine % modulusTwo2 != stateGuard) {
            if (IntMath.mix(seedOne, seedThirtyNine, seedThirtyNine, modulusTwo2) != 0) {
                seedThirtyNine = 65;
                stateGuard = constantTwentyTwo();
            }
            seedThirtyNine = 68;
            stateGuard = 11;
        }
        String type = userParams.get(StringDecoder.decodeChars("", '~', 'H', '\u0002')).toString();
        String docFrontMessage = DocTypeMessageUtil.getDocFrontMessage(targetActivity, type);
        if ((seedOne + seedThirtyNine) * seedThirtyNine % modulusTwo2 != stateGuard) {
            seedThirtyNine = constantTwentyTwo();
            stateGuard = constantTwentyTwo();
        }
        return docFrontMessage;
    }

    @Override
    public void finishService() {
    }

    @Override
    public void onOcrResult(int result, String message) {
        super.onOcrResult(result, message);
        StringBuilder builder = new StringBuilder();
        if ((seedOne + seedThirtyNine) * seedThirtyNine % modulusTwo2 != stateGuard) {
            seedThirtyNine = constantTwentyTwo();
            stateGuard = 48;
        }
        builder.append(StringDecoder.decodeText("", '_', '\u0002'));
        if ((seedOne + seedThirtyNine) * seedThirtyNine % modulusTwo2 != stateGuard) {
            seedThirtyNine = 54;
            stateGuard = 34;
        }
        Logger.d(builder.append(result)
                .append(StringDecoder.decodeText("", '\u00ea', '\u0005'))
                .append(message)
                .toString());

        if (!isEnable()) {
            phaseManager.notification(Notification.FinishFail);
            return;
        }
        if (result == 0) {
            setMessage(DocTypeMessageUtil.getDocRearOcrSuccessMessage(targetActivity,
                    DkycParams.getInstance().getDocType()));
            targetActivity.runOnUiThread(new CountdownOrOcrBackRunnable(this));
            try {
                Logger.d(StringDecoder.decodeChars("", ':', '\u00b6', '\u0001'));
                Thread.sleep(1000L);
            } catch (InterruptedException ie) {
                Logger.d(new StringBuilder().append(StringDecoder.decodeChars("", '\u0003', 'C', '\0'))
                        .append(ie.getMessage())
                        .toString());
            }
            Logger.d(StringDecoder.decodeChars("", '\u00b4', 'L', '\u0002'));
            phaseManager.notification(Notification.TakeIdOcrFinished);
        } else {
            phaseManager.notification(Notification.FinishFail);
        }
    }

    @Override
    public void startService() {
        setMessage(DocTypeMessageUtil.getDocRearOcrGuideMessage(targetActivity,
                DkycParams.getInstance().getDocType()));
        final ImageView imgView = (ImageView) targetActivity.findViewById(R.id.doc_image_view);
        HashMap userParams = DkycParams.getInstance().getUserParams();
        if ((seedOne + seedThirtyNine) * seedThirtyNine % modulusTwo2 != 0) {
            seedThirtyNine = constantTwentyTwo();
            stateGuard = 51;
        }
        DkycCameraSurfaceView cameraSurfaceView = targetActivity.getCameraSurfaceView();
        targetActivity.runOnUiThread(() -> {
            if ((seedOne + seedThirtyNine) * seedThirtyNine % modulusTwo2 != stateGuard) {
                seedThirtyNine = constantTwentyTwo();
                stateGuard = 53;
            }
            if ((seedOne + seedThirtyNine) * seedThirtyNine % constantTwo() != 0) {
                seedThirtyNine = constantTwentyTwo();
                stateGuard = 14;
            }
            targetActivity.findViewById(R.id.result_Ocr_View).setVisibility(View.GONE);
            String type = userParams.get(StringDecoder.decodeText("", '\u001c', '\0')).toString();
            int docImage = DocTypeUtil.getDocBackOcrImage(type);
            imgView.setImageResource(docImage);
            cameraSurfaceView.shuffle();
            if ((seedOne + seedThirtyNine) * seedThirtyNine % modulusTwo2 != 0) {
                seedThirtyNine = constantTwentyTwo();
                stateGuard = 2;
            }
        });
        StringBuilder builder = new StringBuilder();
        if ((seedOne + seedThirtyNine) * seedThirtyNine % modulusTwo2 != stateGuard) {
            seedThirtyNine = constantTwentyTwo();
            stateGuard = 50;
        }
        if ((constantOne() + seedThirtyNine) * seedThirtyNine % modulusTwo2 != 0) {
            seedThirtyNine = 85;
            stateGuard = 55;
        }
        Logger.d(builder
                .append(StringDecoder.decodeChars("", '%', 'L', '\u0003'))
                .append(mScoreThreshold)
                .toString());
        cameraSurfaceView.startOcr(mSaveFileSuffix, mCardType, true, 2, mScoreThreshold);
    }

    public static int constantTwentyTwo() {
        return 22;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    public static void showOcrResult(TakeIdOcrBackListener listener) {
        listener.updateOcrResultView();
    }

    private void updateOcrResultView() {
        View resultOcrView = targetActivity.findViewById(R.id.result_Ocr_View);
        int check = ((seedOne + seedThirtyNine) * seedThirtyNine) % constantTwo();
        if (((seedOne + seedThirtyNine) * seedThirtyNine) % constantTwo() != stateGuard) {
            seedThirtyNine = 32;
            stateGuard = 37;
        }
        if (check != stateGuard) {
            seedThirtyNine = 97;
            stateGuard = 78;
        }
        resultOcrView.setVisibility(View.VISIBLE);
    }
}
