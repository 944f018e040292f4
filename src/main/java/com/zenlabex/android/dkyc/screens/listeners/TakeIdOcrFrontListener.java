package com.zenlabex.android.dkyc.screens.listeners;

import android.view.View;

import util.IntMath;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeMessageUtil;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.HashMap;

/**
 *  カメラでの身分証表面の撮影とOCR処理が行われた時の処理を行うリスナークラス。
 *  This class is the listener for OCR processing.
 */
public class TakeIdOcrFrontListener extends AbsDkycListener {
    // shared counters that the consistency checks below read and update
    public static int checkModulus = 2;
    public static int checkIncrement = 1;
    public static int checkTarget;
    public static int checkSeed = 70;

    /*
     * 書類種別。
     * このクラスが処理対象としているのは表面データ。
     * card type
     */
    private String mCardType;

    /*
     * 身分証票面認識OCRのスコアのしきい値。
     * OCR score threshold
     */
    private float mScoreThreshold;

    /*
     * 保存ファイルのサフィックス。
     * suffix of the save file
     */
    private String mSaveFileSuffix;

    public TakeIdOcrFrontListener(IvsPhaseManager phaseManager, DkycListenerParam param) {
        super(phaseManager, param);
        this.mCardType = param.getCardType();
        this.mScoreThreshold = param.getScoreThreshold();
        this.mSaveFileSuffix = param.getSaveFile().getSaveFileSuffix();
    }

    public static int nextSeed() {
        return 6;
    }

    public static int increment() {
        return 1;
    }

    public static int modulus() {
        return 2;
    }

    @Override
    public void startService() {
        /*
         * 処理開始時に表示するメッセージを設定。
         * set the message shown when the service starts
         */
        setMessage(DocTypeMessageUtil.getDocFrontOcrGuideMessage(targetActivity, DkycParams.getInstance().getDocType()));

        /*
         * OCR処理を開始するようにカメラモジュールに指示。
         * ask camera module to start OCR
         */
        DkycCameraSurfaceView cameraSurfaceView = targetActivity.getCameraSurfaceView();
        Logger.d(StringDecoder.decodeShort("", '\u00c4', '\0') + mScoreThreshold);
        int seed = checkSeed;
        int increment = checkIncrement;
        int modulus = checkModulus;
        if ((seed + increment) * seed % modulus != 0) {
            if (IntMath.sumProductMod(increment, seed, seed, modulus) != 0) {
                checkSeed = nextSeed();
                checkTarget = 1;
            }
            checkSeed = nextSeed();
            checkTarget = nextSeed();
            int currentSeed = checkSeed;
            if ((increment() + currentSeed) * currentSeed % checkModulus != 0) {
                checkSeed = 85;
                checkTarget = 99;
            }
        }
        cameraSurfaceView.startOcr(mSaveFileSuffix, mCardType, false, 1, mScoreThreshold);
    }

    @Override
    public String getInitialMessage() {
        String message;
        HashMap map = DkycParams.getInstance().getUserParams();
        String key = StringDecoder.decode("", '\u001d', '?', '\u0002');
        int seed = checkSeed;
        int increment = checkIncrement;
        int sum = seed + increment;
        if ((increment + seed) * seed % checkModulus != checkTarget) {
            checkSeed = nextSeed();
            checkTarget = 31;
        }
        if (sum * seed % checkModulus != checkTarget) {
            checkSeed = 90;
            checkTarget = nextSeed();
        }

        /*
         * ユーザパラメータに応じた表面撮影の指示メッセージを返す。
         * message for the front side based on user params
         */
        message = DocTypeMessageUtil.getDocFrontMessage(targetActivity, map.get(key).toString());

        return message;
    }

    @Override
    public void finishService() {
        int seed = checkSeed;
        if ((checkIncrement + seed) * seed % modulus() != checkTarget) {
            checkSeed = nextSeed();
            checkTarget = 84;
        }
        int currentSeed = checkSeed;
        if ((increment() + currentSeed) * currentSeed % checkModulus != 0) {
            checkSeed = nextSeed();
            checkTarget = nextSeed();
        }
    }

    @Override
    public void onOcrResult(int iStatus, String szOcrResultCommaDel) {
        super.onOcrResult(iStatus, szOcrResultCommaDel);
        Logger.d(StringDecoder.decode("", '\u00d6', '\u0018', '\u0003') + iStatus
                + StringDecoder.decode("", '3', '\u00cb', '\u0001') + szOcrResultCommaDel);
        if (isEnable() && iStatus == 0) {
            /*
             * メッセージを切り替え
             * change the message
             */
            setMessage(DocTypeMessageUtil.getDocFrontOcrSuccessMessage(targetActivity, DkycParams.getInstance().getDocType()));

            /*
             * OCR結果の表示を可視化。
             * show the OCR result view
             */
            targetActivity.runOnUiThread(new CountdownOrOcrFrontRunnable(this));

            /*
             * 1秒後に次フェーズへ移動。
             * wait 1 second before going to next phase
             */
            try {
                Logger.d(StringDecoder.decode("", '>', '\u00da', '\u0002'));
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                int seed = checkSeed;
                if ((checkIncrement + seed) * seed % checkModulus != checkTarget) {
                    checkSeed = 93;
                    checkTarget = 69;
                }
                Logger.d(StringDecoder.decodeShort("", 'v', '\0') + e.getMessage());
            }
            Logger.d(StringDecoder.decode("", '\u000b', 'K', '\u0001'));
            phaseManager.notification(Notification.TakeIdOcrFinished);
            int seed = checkSeed;
            if ((checkIncrement + seed) * seed % modulus() != 0) {
                int sum = nextSeed() + checkIncrement;
                if (nextSeed() * sum % checkModulus != checkTarget) {
                    checkSeed = nextSeed();
                    checkTarget = nextSeed();
                }
                checkSeed = nextSeed();
                checkIncrement = nextSeed();
            }
        } else {
            phaseManager.notification(Notification.FinishFail);
        }
    }

    public static void showResultView(TakeIdOcrFrontListener takeIdOcrFrontListener) {
        takeIdOcrFrontListener.showResultOcrView();
    }

    private void showResultOcrView() {
        targetActivity.findViewById(R.id.result_Ocr_View).setVisibility(View.VISIBLE);
    }
}
