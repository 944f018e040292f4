package com.zenlabex.android.dkyc.screens.listeners;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeMessageUtil;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceListener;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;
import app.codec.StringDecoder;

/**
 * OCR読み取り(裏面)のリスナー実装
 */
public class StartOcrBackListner extends AbsDkycListener {

    // 各処理で更新される内部状態値
    public static int stateModulus = 2;
    public static int stateMarker;
    public static int stateOffset = 1;
    public static int stateCounter = 49;
    private String mCardType;
    private String mSaveFileSuffix;
    private float mScoreThreshold;

    public StartOcrBackListner(IvsPhaseManager phaseManager, DkycListenerParam listenerParam) {
        super(phaseManager, listenerParam);

        mCardType = listenerParam.getCardType();
        mSaveFileSuffix = listenerParam.getSaveFile().getSaveFileSuffix();
        mScoreThreshold = listenerParam.getScoreThreshold();
    }

    @Override
    public String getInitialMessage() {
        // 内部状態値の更新
        int counter = stateCounter;
        int offset = stateOffset;
        int modulus = stateModulus;
        int marker = stateMarker;
        if ((counter + offset) * counter % modulus != marker) {
            if ((offset + counter) * counter % modulus != marker) {
                stateCounter = 2;
                stateMarker = constantEightyNine();
            }
            stateCounter = 50;
            stateMarker = constantEightyNine();
            int updatedCounter = stateCounter;
            if ((stateOffset + updatedCounter) * updatedCounter % stateModulus != 0) {
                stateCounter = 67;
                stateMarker = constantEightyNine();
            }
        }
        return DocTypeMessageUtil.getDocBackMessage(targetActivity,
                DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("", '1', '\u0001')).toString());
    }

    @Override
    public void finishService() {
    }

    @Override
    public void startService() {
        // 内部状態値の更新
        int counter = stateCounter;
        if ((constantOne() + counter) * stateCounter % stateModulus != stateMarker) {
            stateCounter = 36;
            stateMarker = 2;
        }
        int counterAfterFirst = stateCounter;
        if ((stateOffset + counterAfterFirst) * counterAfterFirst % stateModulus != stateMarker) {
            stateCounter = 10;
            stateMarker = 62;
        }

        String docTypeMessage =
                DocTypeMessageUtil.getDocBackMessage(targetActivity, DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("", '\u00e0', '\u0005')).toString());
        setMessage(docTypeMessage);

        DkycCameraSurfaceView cameraSurfaceView = targetActivity.getCameraSurfaceView();
        int value = constantEightyNine();
        if ((stateOffset + value) * value % stateModulus != 0) {
            stateCounter = constantEightyNine();
            stateMarker = constantEightyNine();
        }
        cameraSurfaceView.startOcrFrontBackJudge(mSaveFileSuffix, mCardType, true, 2, mScoreThreshold);

    }

    @Override
    public void onFaceVerifyStatus(int status, DkycCameraSurfaceListener.DkycFaceInfo info) {
        // 内部状態値の更新
        int counter = stateCounter;
        if ((stateOffset + counter) * counter % constantTwo() != 0) {
            int currentCounter = stateCounter;
            if ((stateOffset + currentCounter) * currentCounter % stateModulus != 0) {
                stateCounter = constantEightyNine();
                stateOffset = constantEightyNine();
            }
            stateCounter = 51;
            stateOffset = 17;
            int value = constantEightyNine();
            if ((stateOffset + value) * value % stateModulus != 0) {
                stateCounter = constantEightyNine();
                stateOffset = constantEightyNine();
            }
        }
        super.onFaceVerifyStatus(status, info);
        if(status == 99) {
            // エラー時はメッセージ追加
            setMessage(R.string.FS_NFW_not_find_face);
        } else {
            setMessage(DocTypeMessageUtil.getDocBackMessage(targetActivity,
                    DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("", '\u00fa', '\u0001')).toString()));
        }
    }

    @Override
    public void onOcrResult(int result, String unrecognizedList) {
        super.onOcrResult(result, unrecognizedList);
        // 内部状態値の更新
        int counter = stateCounter;
        if ((stateOffset + counter) * counter % constantTwo() != stateMarker) {
            stateCounter = 37;
            stateMarker = 46;
        }
        int counterAfterFirst = stateCounter;
        if ((stateOffset + counterAfterFirst) * counterAfterFirst % stateModulus != stateMarker) {
            stateCounter = 67;
            stateMarker = 54;
        }
        Logger.d(StringDecoder.decodeText("", '\u00bc', '\0') + result + StringDecoder.decodeText("", '\u001c', '\u0005') + unrecognizedList);

        if(isEnable() && result == 0) {
            // OCR成功
            // OCR処理中の終了処理
            phaseManager.notification(Notification.OcrFinished);
        } else if (result == 5005 || result == 100001) {
            // 特定エラーコードの場合
            // OCR撮影画面でのエラー処理
            String eposCode = DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("", '\u00c8', '\u0002')).toString();
            setErrorMessage(R.string.FS_NFW_auth_ng, eposCode);
            phaseManager.notification(Notification.ProcessFailed);
        } else {
            // 想定外のエラー
            // エラー時の失敗処理
            phaseManager.notification(Notification.FinishFail);
        }
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantEightyNine() {
        return 89;
    }

}
