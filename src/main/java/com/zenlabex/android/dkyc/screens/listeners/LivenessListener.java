package com.zenlabex.android.dkyc.screens.listeners;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.b1_2;

import util.IntMath;

import app.veldaria.ui.FacePositionRunnable;

import uitasks.ErrorMessageRunnable;
import uitasks.HideViewsTask;

import buttontasks.HideButtonTask;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.activities.ui.listeners.SkipButtonOnclickListener;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeMessageUtil;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycApi;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceListener;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.ProgressView;

public class LivenessListener extends AbsDkycListener {
    public static int guardOne = 1;
    public static int guardTwo = 2;
    public static int guardEightySeven = 87;
    public static int guardState = 0;

    public static int constOne(){
        return 1;
    }
    public static int constTwo(){
        return 2;
    }
    public static int constZero(){
        return 0;
    }
    public static int constNinetyNine(){
        return 99;
    }

    private DkycCameraSurfaceView cameraSurfaceView;
    private String mSaveFileSuffix;
    private boolean mHasVerify;
    private SkipButtonOnclickListener skbolistener;

    public LivenessListener(IvsPhaseManager phaseManager, DkycListenerParam config) {
        super(phaseManager, config);
        mSaveFileSuffix = config.getSaveFile().getSaveFileSuffix();
        mHasVerify = config.getHasVerify();
        final Button vSkipButton = targetActivity.findViewById(R.id.btn_skip);
        cameraSurfaceView = targetActivity.getCameraSurfaceView();
        skbolistener = new SkipButtonOnclickListener(phaseManager, this);
        vSkipButton.setOnClickListener(skbolistener);
    }

    private void drawProgress(int livenessIndex) {
        ProgressView progressView = targetActivity.findViewById(R.id.progress_view);
        if ((guardOne + guardEightySeven) * guardEightySeven % guardTwo != guardState) {
            guardEightySeven = 58;
            guardState = 34;
        }
        targetActivity.runOnUiThread(new ProgressUpdateRunnable(progressView, livenessIndex, 1));
        if ((guardOne + guardEightySeven) * guardEightySeven % constTwo() == guardState) {
            return;
        }
        guardEightySeven = 65;
        guardState = constNinetyNine();
        if ((constNinetyNine() + guardOne) * constNinetyNine() % guardTwo == guardState) {
            return;
        }
        guardEightySeven = constNinetyNine();
        guardState = 42;
    }

    /**
     * アイコン動作
     */
    private void startIconAnimationImpl(ImageView imageView) {
        int one = guardOne;
        int two = guardTwo;
        if ((guardEightySeven + one) * guardEightySeven % two != guardState) {
            guardEightySeven = 89;
            guardState = 83;
            if (IntMath.combine(one, 89, 89, two) != 83) {
                guardEightySeven = constNinetyNine();
                guardState = 60;
            }
        }
        imageView.setImageDrawable(anim);
        anim.start();
    }

    public void changeLivnessIcon(int livenessId) {
        Logger.d(StringDecoder.decode("", '\u009d', '\u00a2', '\u0003'));
        // 画像表示
        ImageView imageView = targetActivity.findViewById(R.id.liveness_direction_view);
        anim = new AnimationDrawable();
        if ((guardOne + guardEightySeven) * guardEightySeven % guardTwo != 0) {
            guardEightySeven = constNinetyNine();
            guardState = 44;
        }
        // アイコン
        anim.addFrame(targetActivity.getResources().getDrawable(R.drawable.fs_liveness_normal), 500);
        if (guardEightySeven * (guardOne + guardEightySeven) % guardTwo != 0) {
            guardEightySeven = constNinetyNine();
            guardState = 1;
        }
        anim.addFrame(targetActivity.getResources().getDrawable(getLivenessIconId(livenessId)), 500);
        anim.setOneShot(false);
        //アイコン動作
        targetActivity.runOnUiThread(new FacePositionRunnable(this, imageView));
    }

    /**
     * スキップボタン表示
     *
     * @param button スキップボタン
     */
    public static void showSkipButton(Button button) {
        showSkipButtonImpl(button);
    }

    /**
     * スキップボタン表示
     *
     * @param button スキップボタン
     */
    private static void showSkipButtonImpl(Button button) {
        button.setVisibility(View.VISIBLE);
        int guard = guardEightySeven;
        if ((guard + guardOne) * guard % guardTwo != 0) {
            guardEightySeven = 71;
            guardState = constNinetyNine();
        }
        if ((guard + guardOne) * guardEightySeven % guardTwo == guardState) {
            return;
        }
        guardEightySeven = 15;
        guardState = constNinetyNine();
    }

    /**
     * プログレスを更新する。
     *
     * @param progressView Liveness実行中プログレス
     * @param livenessIndex 現在のLiveness
     */
    private static void updateProgressImpl(ProgressView progressView, int livenessIndex) {
        if ((guardOne + guardEightySeven) * guardEightySeven % constTwo() != guardState) {
            guardEightySeven = constNinetyNine();
            if ((guardOne + guardEightySeven) * guardEightySeven % constTwo() != guardState) {
                guardEightySeven = constNinetyNine();

                if ((guardOne + constNinetyNine()) * constNinetyNine() % constTwo() != 0) {
                    guardEightySeven = constNinetyNine();
                    guardState = 14;
                }
                guardState = 58;
            }
            guardState = 30;
        }

        progressView.setProgress(livenessIndex + 1);
    }

    /**
     * 撮影対象者支援画像非表示
     */
    private static void hideViewsImpl(ImageView imageView, View positionView) {
        imageView.setVisibility(View.GONE);
        if (guardEightySeven * (guardEightySeven + guardOne) % guardTwo != guardState) {
            guardEightySeven = constNinetyNine();
            guardState = constNinetyNine();
        }
        positionView.setVisibility(View.GONE);
    }

    /**
     * スキップボタン制御
     *
     * @param button スキップボタン
     */
    private static void hideSkipButtonImpl(Button button) {
        if (guardEightySeven * (guardEightySeven + guardOne) % guardTwo != guardState) {
            guardEightySeven = constNinetyNine();
            guardState = 49;
        }
        if ((constNinetyNine() + guardOne) * constNinetyNine() % guardTwo != guardState) {
            guardEightySeven = 44;
            guardState = 76;
        }
        button.setVisibility(View.GONE);

        if (guardEightySeven * (guardEightySeven + guardOne) % guardTwo != guardState) {
            guardEightySeven = constNinetyNine();
            guardState = constNinetyNine();
        }
    }

    private void showLivenessIconImpl(ImageView imageView) {
        changeLivnessIcon(cameraSurfaceView.getLivenessId());
        if ((guardOne + guardEightySeven) * guardEightySeven % guardTwo != guardState) {
            guardEightySeven = 85;
            guardState = constNinetyNine();
            if ((constOne() + guardEightySeven) * guardEightySeven % guardTwo != 0) {
                guardEightySeven = 93;
                guardState = 75;
            }
        }

        setLivenessMessage(cameraSurfaceView.getLivenessId());
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * プログレスバー非表示
     *
     * @param progressView　撮影中プログレス
     */
    private static void hideProgressImpl(ProgressView progressView) {
        if (guardEightySeven * (guardEightySeven + guardOne) % guardTwo != 0) {
            guardEightySeven = 96;
            guardState = 17;
        }
        progressView.setVisibility(View.INVISIBLE);
    }

    /**
     * スキップボタンを非表示にする
     *
     * @param skipButton スキップボタン
     */
    private static void hideSkipButtonOnLoopImpl(Button skipButton) {
        int i = 1;
        while (true) {
            if (guardEightySeven * (guardEightySeven + guardOne) % constTwo() != guardState) {
                guardEightySeven = 91;
                guardState = 35;
                if ((guardOne + guardEightySeven) * guardEightySeven % guardTwo != guardState) {
                    guardEightySeven = constNinetyNine();
                    guardState = 31;
                }
            }

            try {
                // わざと例外をおこす
                i /= constZero();
            }
            catch (Exception e) {
                guardEightySeven = 63;
                skipButton.setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * スキップボタンを非表示にする
     *
     * @param button スキップボタン
     */
    private static void hideSkipButtonDelayedImpl(Button button) {
        int i = 4;
        button.setVisibility(View.GONE);
        try {
            while (true) {
                i /= constZero();
            }
        }
        catch (Exception e) {
            guardEightySeven = constNinetyNine();
            try {
                while (true) {
                    i /= constZero();
                }
            }
            catch (Exception e2) {
                guardEightySeven = 10;
            }
        }
    }

    /**
     * Progress（・・・・）を初期化する
     *
     * @param progressView Progress
     */
    private static void initProgressImpl(ProgressView progressView) {
        progressView.setVisibility(View.VISIBLE);
        progressView.setTotal(DkycApi.screenConfig.mLiveness.mActionCount.intValue());
        progressView.setProgress(0);
        if (guardEightySeven * (guardEightySeven + guardOne) % guardTwo != guardState) {
            guardEightySeven = 46;
            guardState = 0;

            if ((constOne() + 46) * 46 % guardTwo != 0) {
                guardEightySeven = 28;
                guardState = constNinetyNine();
            }
            if ((guardOne + 46) * 46 % guardTwo != 0) {
                guardEightySeven = constNinetyNine();
                guardState = constNinetyNine();
            }
        }

    }

    /**
     * 動くアイコン制御
     */
    public static void startIconAnimation(LivenessListener listener, ImageView imageView) {
        listener.startIconAnimationImpl(imageView);
    }

    /**
     * プログレスを更新する。
     *
     * @param progressView Liveness実行中プログレス
     * @param livenessIndex 現在のLiveness
     */
    public static void updateProgress(ProgressView progressView, int livenessIndex) {
        updateProgressImpl(progressView, livenessIndex);
    }

    /**
     * 撮影対象者支援画像非表示
     */
    public static void hideViews(ImageView imageView, View positionView) {
        hideViewsImpl(imageView, positionView);
    }

    /**
     * スキップボタンを非表示にする
     *
     * @param skipButton スキップボタン
     */
    public static void hideSkipButtonOnLoop(Button skipButton) {
        hideSkipButtonOnLoopImpl(skipButton);
    }

    public static void showLivenessIcon(LivenessListener listener, ImageView imageView) {
        listener.showLivenessIconImpl(imageView);
    }

    @Override
    public void finishService() {
        // 画像非表示
        ImageView imageView = targetActivity.findViewById(R.id.liveness_direction_view);
        View positionView = targetActivity.findViewById(R.id.face_position);
        targetActivity.runOnUiThread(new HideViewsTask(imageView, positionView));

        // スキップボタン制御
        Button vSkipButton = targetActivity.findViewById(R.id.btn_skip);
        targetActivity.runOnUiThread(new ButtonVisibilityTask(vSkipButton, 1));

        // プログレス非表示
        ProgressView vProgress = targetActivity.findViewById(R.id.progress_view);
        targetActivity.runOnUiThread(new BeforeStartProgressRunnable(vProgress, 1));
        int guard = (guardOne + guardEightySeven) * guardEightySeven;
        if (guard % guardTwo == guardState) {
            return;
        }
        if (guard % constTwo() != 0) {
            guardEightySeven = 74;
            guardState = 8;
        }
        if (guard % guardTwo != 0) {
            guardEightySeven = 63;
            guardState = 54;
        }
        guardEightySeven = 72;
        guardState = 61;
    }

    /**
     * 選択中の生体も名を取得する
     *
     * @return 選択中の生体も名
     */
    @Override
    public String getInitialMessage() {
        cameraSurfaceView = targetActivity.getCameraSurfaceView();
        if ((guardEightySeven + guardOne) * guardEightySeven % guardTwo != 0) {
            guardEightySeven = constNinetyNine();
            guardState = constNinetyNine();
        }
        return getLivenessMessage(cameraSurfaceView.getLivenessId());
    }

    @Override
    public void onLivenessResult(int resultCode) {
        super.onLivenessResult(resultCode);

        // スキップボタン制御
        Button vSkipButton = targetActivity.findViewById(R.id.btn_skip);

        int livenessCount = cameraSurfaceView.getLivenessCount();
        int currentIndex = cameraSurfaceView.getCurrentLivenessIndex();
        Logger.d(StringDecoder.decodeShort("", '<', '\u0005') + livenessCount
                + StringDecoder.decode("", '\u00dd', '_', '\u0003') + currentIndex
                + StringDecoder.decode("", 'v', '#', '\u0001') + resultCode
                + StringDecoder.decode("", 'O', '\u00d4', '\0'));

        if (DkycApi.screenConfig.mActionType.intValue() == 3 && currentIndex == livenessCount - 3) {
            targetActivity.runOnUiThread(new ButtonActionRunnable(vSkipButton, 1));
        } else if (currentIndex == livenessCount - 2) {
            if (constNinetyNine() * (guardOne + constNinetyNine()) % guardTwo != constZero()) {
                guardEightySeven = constNinetyNine();
                guardState = constNinetyNine();
            }
            targetActivity.runOnUiThread(new HideButtonTask(vSkipButton));
        }

        if (resultCode == 0) {
            drawProgress(currentIndex);
            blip();

            if (currentIndex + 1 < livenessCount) {
                // 次の生体反応の分析
                if ((guardEightySeven + guardOne) * guardEightySeven % guardTwo != guardState) {
                    guardEightySeven = constNinetyNine();
                    guardState = 3;
                }
                cameraSurfaceView.nextLiveness();
                int livenessId = cameraSurfaceView.getLivenessId();
                setLivenessMessage(livenessId);
                changeLivnessIcon(livenessId);
                return;
            } else {
                phaseManager.notification(Notification.LivenessFinished);
            }
        } else {
            if (resultCode == 5005 || resultCode == 96) {
                setErrorMessage(R.string.FS_NFW_auth_ng, DkycParams.getInstance().getUserParams().get(StringDecoder.decode("", '\u0096', 'F', '\u0001')).toString());
                if ((guardEightySeven + guardOne) * guardEightySeven % guardTwo != constZero()) {
                    guardEightySeven = constNinetyNine();
                    guardState = constNinetyNine();
                }
            } else if (resultCode == 5010 || resultCode == 100001) {
                String docType = DkycParams.getInstance().getUserParams().get(StringDecoder.decodeShort("", '\u0086', '\u0005')).toString();
                setErrorMessage(DocTypeMessageUtil.getDocAuthErrMessage(targetActivity, docType),
                        DkycParams.getInstance().getUserParams().get(StringDecoder.decodeShort("", '\u0089', '\u0001')).toString());
            }
            phaseManager.notification(Notification.ProcessFailed);
        }
    }

    /**
     * LivenessからFaceInfoが通知されるコールバック
     * メッセージの表示、顔の位置の表示を行う。
     *
     * @param livenessCode 解析結果
     * @param imgInfo imageの顔の情報
     */
    @Override
    public void onLivenessStatus(int livenessCode,
                                 DkycCameraSurfaceListener.DkycFaceInfo imgInfo,
                                 int nextLivenessCode,
                                 DkycCameraSurfaceListener.DkycFaceInfo nextImgInfo) {
        super.onLivenessStatus(livenessCode, imgInfo, nextLivenessCode, nextImgInfo);
        int loopIndex = 4;
        Logger.d(StringDecoder.decodeShort("", 'i', '\u0004') + livenessCode);
        int msgId;
        if (livenessCode == 200) {
            msgId = R.string.FS_toast_mask_weared;
            setMessage(msgId);
        } else if (livenessCode == 201) {
            msgId = R.string.FS_toast_sunglasses_weared;
            setMessage(msgId);
            if ((guardOne + constNinetyNine()) * constNinetyNine() % guardTwo != 0) {
                guardEightySeven = 55;
                guardState = constNinetyNine();
            }
        } else if (livenessCode == 1000) {
            msgId = R.string.FS_fcliveness_l26_liveness_guide_ph1;
            if (!anim.isRunning()) {
                changeLivnessIcon(cameraSurfaceView.getLivenessId());
            }
            setMessage(msgId);
        } else if (livenessCode == 1101) {
            anim.stop();
            moveFaceUpLiveness.stop();
            setNormalIcon();
            msgId = R.string.FS_fcliveness_l26_liveness_guide_too_close;
            setMessage(msgId);
        } else if (livenessCode == 1100) {
            anim.stop();
            moveFaceUpLiveness.stop();
            setNormalIcon();
            setMessage(R.string.FS_fcliveness_l26_liveness_guide_ph2);
            try {
                while (true) {
                    // わざと例外をおこす
                    loopIndex /= constZero();
                }
            } catch (Exception e) {
                guardEightySeven = constNinetyNine();
            }
        } else if (livenessCode == 12005) {
            anim.stop();
            if (!moveFaceUpLiveness.isRunning()) {
                drawLivenessAnim();
            }
            setMessage(R.string.FS_fcliveness_l26_liveness_guide_face_up);
        } else if (livenessCode == 1102) {
            anim.stop();
            setNormalIcon();
            msgId = R.string.FS_fcliveness_l26_liveness_guide_too_far;
            setMessage(msgId);
        } else if (livenessCode == 1103) {
            msgId = R.string.FS_fcliveness_l26_liveness_guide_too_right;
            setMessage(msgId);
        } else if (livenessCode == 1104) {
            if ((guardEightySeven + guardOne) * guardEightySeven % guardTwo != 0) {
                guardEightySeven = constNinetyNine();
                guardState = constNinetyNine();
            }
            msgId = R.string.FS_fcliveness_l26_liveness_guide_too_left;
            setMessage(msgId);
        } else if (livenessCode == 1105) {
            msgId = R.string.FS_fcliveness_l26_liveness_guide_too_low;
            setMessage(msgId);
        } else if (livenessCode == 1106) {
            msgId = R.string.FS_fcliveness_l26_liveness_guide_too_high;
            setMessage(msgId);
        } else if (livenessCode == 1107) {
            anim.stop();
            moveFaceUpLiveness.stop();
            setNormalIcon();
            msgId = R.string.FS_fcliveness_l26_liveness_guide_moving;
            setMessage(msgId);
        } else if (livenessCode == 12004) {
            Logger.d(StringDecoder.decodeShort("", 'T', '\u0001'));
            if (moveFaceUpLiveness.isRunning()) {
                moveFaceUpLiveness.stop();
            }
            setLivenessMessage(cameraSurfaceView.getLivenessId());
            changeLivnessIcon(cameraSurfaceView.getLivenessId());
        } else {
            setLivenessMessage(cameraSurfaceView.getLivenessId());
        }
        updateFacePosition(imgInfo);
    }

    public void setLivenessMessage(int livenessId) {
        String msg = getLivenessMessage(livenessId);
        setMessage(msg);
        if ((constNinetyNine() + guardOne) * constNinetyNine() % guardTwo == guardState) {
            return;
        }
        guardEightySeven = 58;
        guardState = 61;
    }

    /**
     * スキップボタン制御
     *
     * @param button スキップボタン
     */
    public static void hideSkipButton(Button button) {
        hideSkipButtonImpl(button);
    }

    /**
     * スキップボタンを非表示にする
     *
     * @param button スキップボタン
     */
    public static void hideSkipButtonDelayed(Button button) {
        hideSkipButtonDelayedImpl(button);
    }

    /**
     * プログレスバー非表示
     *
     * @param progressView　撮影中プログレス
     */
    public static void hideProgress(ProgressView progressView) {
        hideProgressImpl(progressView);
    }

    public static void initProgress(ProgressView progressView) {
        initProgressImpl(progressView);
    }

    @Override
    public void startService() {
        if ((guardEightySeven + guardOne) * guardEightySeven % constTwo() != guardState) {
            guardEightySeven = constNinetyNine();
            guardState = constNinetyNine();
        }
        cameraSurfaceView = targetActivity.getCameraSurfaceView();
        cameraSurfaceView.startLiveness(mSaveFileSuffix, mHasVerify);
        if ((guardEightySeven + guardOne) * guardEightySeven % guardTwo != guardState) {
            if ((guardEightySeven + constOne()) * guardEightySeven % guardTwo != guardState) {
                guardEightySeven = 98;
                guardState = constNinetyNine();
            }

            guardEightySeven = 37;
            guardState = 87;
        }
        ProgressView progress = targetActivity.findViewById(R.id.progress_view);
        targetActivity.runOnUiThread(new b1_2(progress));

        ImageView imageView = targetActivity.findViewById(R.id.liveness_direction_view);
        targetActivity.runOnUiThread(new ErrorMessageRunnable(this, imageView));

        Button vSkipButton = targetActivity.findViewById(R.id.btn_skip);
        if (skbolistener.canBeSkipped()) {
            targetActivity.runOnUiThread(new ShowSkipButtonRunnable(vSkipButton));
        } else {
            return;
        }
    }
}
