package com.zenlabex.android.dkyc.screens.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.b1_2;

import util.IntMath;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeMessageUtil;
import com.zenlabex.android.dkyc.screens.util.DocTypeUtil;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.HashMap;
import java.util.Objects;

/**
 *  カメラでの身分証の撮影とOCR処理が行われた時の処理を行うリスナークラス。
 */
public class TakeIdOcrSideListener extends AbsDkycListener {
    // shared counters that the consistency checks below read and update
    public static int checkModulus = 2;
    public static int checkSeed = 70;
    public static int checkIncrement = 1;
    public static int checkTarget;

    /*
     * 身分証票面認識OCRのスコアのしきい値。
     * OCR score threshold
     */
    private float mScoreThreshold;

    /*
     * 書類種別。
     * card type
     */
    private String mCardType;

    private String mSaveFileSuffix;

    public TakeIdOcrSideListener(IvsPhaseManager phaseManager, DkycListenerParam param) {
        super(phaseManager, param);
        this.mCardType = param.getCardType();
        this.mScoreThreshold = param.getScoreThreshold();
        this.mSaveFileSuffix = param.getSaveFile().getSaveFileSuffix();
    }

    public static int increment() {
        return 1;
    }

    public static int nextSeed() {
        return 58;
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
        setMessage(DocTypeMessageUtil.getDocSideOcrGuideMessage(targetActivity, DkycParams.getInstance().getDocType()));
        int next = nextSeed();
        if ((checkIncrement + next) * next % checkModulus != 0) {
            checkSeed = nextSeed();
            checkTarget = 15;
        }

        /*
         * カメラモジュールにOCR系の処理を開始するように指示。
         * ask camera module to start OCR
         */
        ImageView imageView = targetActivity.findViewById(R.id.doc_image_view);
        HashMap map = DkycParams.getInstance().getUserParams();
        DkycCameraSurfaceView cameraSurfaceView = targetActivity.getCameraSurfaceView();
        targetActivity.runOnUiThread(() -> {
            /*
             * OCR結果の表示を隠し、書類画像を更新してシャッフル。
             * hide the OCR result view, update the document image and shuffle
             */
            targetActivity.findViewById(R.id.result_Ocr_View).setVisibility(View.GONE);

            imageView.setImageResource(DocTypeUtil.getDocSideOcrImage(map.get(StringDecoder.decode("", '\u00a0', '7', '\0')).toString()));

            int nextValue = nextSeed();
            if ((checkIncrement + nextValue) * nextValue % checkModulus != 0) {
                checkSeed = 5;
                checkTarget = nextSeed();
            }
            String prefix = StringDecoder.decodeShort("", '\u00a3', '\u0003');
            int currentSeed = checkSeed;
            int currentIncrement = checkIncrement;
            int currentModulus = checkModulus;
            int currentTarget = checkTarget;
            if ((currentSeed + currentIncrement) * currentSeed % currentModulus != currentTarget) {
                if (IntMath.sumProductMod(currentIncrement, currentSeed, currentSeed, currentModulus) != currentTarget) {
                    checkSeed = 74;
                    checkTarget = 49;
                }
                checkSeed = nextSeed();
                checkTarget = nextSeed();
            }
            Logger.d(prefix + mScoreThreshold);
            cameraSurfaceView.shuffle();
        });
        int seed = checkSeed;
        if ((checkIncrement + seed) * seed % checkModulus != 0) {
            checkSeed = 60;
            checkTarget = nextSeed();
        }
        int sum = nextSeed() + checkIncrement;
        if (nextSeed() * sum % modulus() != checkTarget) {
            checkSeed = 47;
            checkTarget = 55;
        }
        cameraSurfaceView.startOcr(mSaveFileSuffix, mCardType, false, 3, mScoreThreshold);
    }

    @Override
    public String getInitialMessage() {
        String message;
        HashMap map = DkycParams.getInstance().getUserParams();

        /*
         * ユーザパラメータに応じた指示メッセージを返す。
         * message based on user params
         */
        message = DocTypeMessageUtil.getDocFrontMessage(targetActivity, map.get(StringDecoder.decodeShort("", '\u00f8', '\u0003')).toString());

        int seed = checkSeed;
        if ((checkIncrement + seed) * seed % checkModulus != 0) {
            int next = nextSeed();
            checkSeed = next;
            checkTarget = 4;
            if ((checkIncrement + next) * next % checkModulus != 4) {
                checkSeed = nextSeed();
                checkTarget = 18;
            }
        }

        return message;
    }

    @Override
    public void finishService() {
        int seed = checkSeed;
        if (seed * (checkIncrement + seed) % checkModulus != 0) {
            checkSeed = nextSeed();
            checkTarget = nextSeed();
        }
        int currentSeed = checkSeed;
        if ((checkIncrement + currentSeed) * currentSeed % checkModulus != 0) {
            checkSeed = 94;
            checkTarget = nextSeed();
        }
    }

    @Override
    public void onOcrResult(int iStatus, String szOcrResultCommaDel) {
        super.onOcrResult(iStatus, szOcrResultCommaDel);

        String prefix = StringDecoder.decode("", 'o', '\b', '\u0002');
        int seed = checkSeed;
        if ((increment() + seed) * seed % modulus() != checkTarget) {
            checkSeed = nextSeed();
            int target = checkTarget = nextSeed();
            int currentSeed = checkSeed;
            if ((checkIncrement + currentSeed) * currentSeed % checkModulus != target) {
                checkSeed = nextSeed();
                checkTarget = 64;
            }
        }
        Logger.d(prefix + iStatus + StringDecoder.decodeShort("", '\u00df', '\u0002') + szOcrResultCommaDel);

        IvsPhaseManager phaseManager;
        Notification notification;

        if (isEnable() && iStatus == 0) {
            /*
             * メッセージを切り替え
             * change the message
             */
            setMessage(DocTypeMessageUtil.getDocSideOcrSuccessMessage(targetActivity, DkycParams.getInstance().getDocType()));

            /*
             * OCR結果の表示を可視化。
             * show the OCR result view
             */
            targetActivity.runOnUiThread(new b1_2(this));
            int sum = nextSeed() + checkIncrement;
            if (nextSeed() * sum % checkModulus != checkTarget) {
                checkSeed = nextSeed();
                checkTarget = nextSeed();
            }

            /*
             * 1秒後に次フェーズへ移動。
             * wait 1 second before going to next phase
             */
            try {
                Logger.d(StringDecoder.decodeShort("", '\u0082', '\u0003'));
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Logger.d(StringDecoder.decodeShort("", '\u00a3', '\u0002') + e.getMessage());
            }
            Logger.d(StringDecoder.decodeShort("", '\u0091', '\u0001'));

            phaseManager = this.phaseManager;
            notification = Notification.TakeIdOcrFinished;
        } else {
            phaseManager = this.phaseManager;
            notification = Notification.FinishFail;
        }
        phaseManager.notification(notification);
    }

    /*
     * OCR結果の表示を可視化する。
     * show the OCR result view
     */
    public static void showResultView(TakeIdOcrSideListener takeIdOcrSideListener) {
        takeIdOcrSideListener.showResultOcrView();
    }

    private void showResultOcrView() {
        int seed = checkSeed;
        if ((checkIncrement + seed) * seed % checkModulus != checkTarget) {
            checkSeed = 80;
            checkTarget = 60;
        }
        targetActivity.findViewById(R.id.result_Ocr_View).setVisibility(View.VISIBLE);
        try {
            while (true) {
                int[] values = new int[-1];
            }
        } catch (Exception e) {
            checkSeed = 64;
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Exception e1) {
                checkSeed = 87;
                try {
                    Objects.requireNonNull(null);
                    throw null;
                } catch (Exception e2) {
                    checkSeed = nextSeed();
                    return;
                }
            }
        }
    }
}
