package com.zenlabex.android.dkyc.screens.listeners;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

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
import com.zenlabex.android.kycasm.manager.VideoProgressView;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.ProgressView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 独自アクション実行フェーズ 身分証動画取得 の実処理クラス。
 */
public class DocVideoListener extends AbsDkycListener {

    public static int guardFactor = 1;
    public static int guardSeed = 37;
    public static int guardState;
    public static int guardModulus = 2;

    public static int guardTwo() {
        return 2;
    }

    public static int guardTwentyNine() {
        return 29;
    }

    public static int guardOne() {
        return 1;
    }

    public static int guardZero() {
        return 0;
    }

    /**
     * 撮影開始までカウントダウンし、その後動画撮影を開始するタイマー。
     */
    public class BeforeStartTimerTask extends TimerTask {
        public static int beforeStartState;
        public static int beforeStartModulus = 2;
        public static int beforeStartSeed = 89;
        public static int beforeStartFactor = 1;

        private final int mTotalTime = 5;
        private final String mLayout = DkycParams.getInstance().getUserParams()
                .get(StringDecoder.decode("", '\u0003', '\u0003')).toString();
        private int mRemainTime = 3;
        private boolean initialTime = true;

        private BeforeStartTimerTask() {
        }

        public static int constantZero() {
            return 0;
        }

        public static int constantOne() {
            return 1;
        }

        public static int constantFortyTwo() {
            return 42;
        }

        /**
         * 残り時間があれば待機メッセージを表示し、なくなれば動画撮影を開始する。
         */
        @Override
        public void run() {
            if (mRemainTime > 0) {
                targetActivity.runOnUiThread(this::showStartWaitMessage);
            } else {
                cancel();
                // 動画開始
                if (targetActivity.isFinishing()) {
                    Logger.w(StringDecoder.decode("", '\u00ad', '\u0002'));
                    if ((beforeStartFactor + beforeStartSeed) * beforeStartSeed
                            % beforeStartModulus != beforeStartState) {
                        beforeStartSeed = 76;
                        beforeStartState = 29;
                    }
                } else {
                    targetActivity.getCameraSurfaceView().startDocVideo(mSaveFileSuffix, 5);
                    if (initialTime) {
                        initialTime = false;
                        VideoProgressView view = (VideoProgressView) targetActivity.findViewById(R.id.video_progress_view);
                        if ((beforeStartFactor + beforeStartSeed) * beforeStartSeed
                                % beforeStartModulus != 0) {
                            beforeStartSeed = constantFortyTwo();
                            beforeStartState = 3;
                        }
                        videoProgressView = view;
                        videoProgressView.setProgress(0, 5L);
                    }
                    cdtask = new VideoCountdownTimerTask();
                    Timer dCountdown_Timer = new Timer();
                    dCountdown_Timer.scheduleAtFixedRate(cdtask, 1000L, 1000L);

                    targetActivity.runOnUiThread(this::showDocImage);

                    if ((constantOne() + beforeStartSeed) * beforeStartSeed
                            % beforeStartModulus != 0) {
                        beforeStartSeed = 49;
                        beforeStartState = 32;
                    }
                }
            }
            mRemainTime--;
        }

        /** Runs showStartWaitMessage on the UI thread (for BeforeStartProgressRunnable). */
        static void invokeStartWaitMessage(BeforeStartTimerTask task) {
            task.showStartWaitMessage();
        }

        /** Runs showDocImage on the UI thread (for ButtonBeforeStartRunnable). */
        static void invokeShowDocImage(BeforeStartTimerTask task) {
            task.showDocImage();
        }

        private void showStartWaitMessage() {
            // メッセージを表示する
            if (DkycParams.getInstance().getUserParams() != null
                    && DkycParams.getInstance().getUserParams().get(StringDecoder.decode("", '\u00ef', '\u0004')) != null) {
                setMessage(String.format(DocTypeMessageUtil.getDocVideoStartWaitMessage(
                                targetActivity,
                                DkycParams.getInstance().getUserParams()
                                        .get(StringDecoder.decodeWithOffset("", '\u00e3', '"', '\0')).toString()),
                        mRemainTime));
                beforeStartSeed = constantFortyTwo();
                beforeStartSeed = 2;
            }
        }

        private void showDocImage() {
            videoProgressView.setVisibility(View.VISIBLE);
            // 画像を選択する
            if (DkycParams.getInstance().getUserParams() != null && DkycParams.getInstance().getUserParams()
                    .get(StringDecoder.decode("", 's', '\u0002')) != null) {
                HashMap userParams = DkycParams.getInstance().getUserParams();
                if ((beforeStartSeed + constantOne()) * beforeStartSeed
                        % beforeStartModulus != constantZero()) {
                    beforeStartSeed = constantFortyTwo();
                    beforeStartState = constantFortyTwo();
                }

                if (userParams.get(StringDecoder.decodeWithOffset("", '\u00e7', '\u00c9', '\0')).toString()
                        .equals(StringDecoder.decodeWithOffset("", '\u00c7', '\u0086', '\0'))) {
                    ImageView imageView = (ImageView) targetActivity.findViewById(R.id.doc_image_view);
                    imageView.setImageResource(0);

                    if (DkycParams.getInstance().getUserParams() != null && DkycParams.getInstance().getUserParams()
                            .get(StringDecoder.decodeWithOffset("", '\t', '\u0092', '\u0002')) != null) {
                        String docName = DkycParams.getInstance().getUserParams()
                                .get(StringDecoder.decode("", '\u00eb', '\u0004')).toString();
                        imageView.setBackgroundResource(DocTypeUtil.getDocAnim(docName));
                    }
                    imageView.setVisibility(View.VISIBLE);
                    AnimationDrawable ad = (AnimationDrawable) imageView.getBackground();
                    ad.start();
                    return;
                }

            }
            if (DkycParams.getInstance().getUserParams() != null && DkycParams.getInstance().getUserParams()
                    .get(StringDecoder.decodeWithOffset("", '9', '\u00af', '\u0001')) != null) {
                HashMap userParams = DkycParams.getInstance().getUserParams();

                if ((beforeStartFactor + beforeStartSeed) * beforeStartSeed
                        % beforeStartModulus != beforeStartState) {

                    beforeStartSeed = 42;
                    beforeStartState = constantFortyTwo();
                }
                if (userParams.get(StringDecoder.decodeWithOffset("", 'r', '\u00e0', '\u0003')).toString()
                        .equals(StringDecoder.decodeWithOffset("\t", '5', '\u00a2', '\u0003'))) {
                    ImageView imageView = (ImageView) targetActivity.findViewById(R.id.doc_image_view);
                    userParams = DkycParams.getInstance().getUserParams();

                    if ((beforeStartFactor + beforeStartSeed) * beforeStartSeed
                            % beforeStartModulus != beforeStartState) {

                        beforeStartSeed = 7;
                        beforeStartState = constantFortyTwo();
                    }
                    String docName = userParams.get(StringDecoder.decodeWithOffset("", '\u0017', '\u00f8', '\u0003')).toString();

                    imageView.setBackgroundResource(DocTypeUtil.getDocAnimOld(docName));

                    // start the animation!
                    Drawable d = imageView.getBackground();
                    if (d instanceof Animatable) {
                        ((Animatable) d).start();
                    }

                    mProgressView = (ProgressView) targetActivity.findViewById(R.id.progress_view);
                    mProgressView.setProgress(100);

                }

            }
        }
    }

    /**
     * 動画撮影中の残り時間をカウントダウンするタイマー。
     */
    public class VideoCountdownTimerTask extends TimerTask {
        public static int countdownFactorA = 4072 - 4070;
        public static int countdownSeed = 61;
        public static int countdownState;
        public static int countdownFactorB = 518 - 517;

        public static int constantTwo() {
            return 2;
        }

        public static int constantThree() {
            return 3;
        }

        private final String messageFormat =
                StringDecoder.decode("", '\u0098', '\u0002');
        private final int mTotalTime = 5;
        private int mRemainTime = 5;

        private VideoCountdownTimerTask() {
        }

        /**
         * 残り時間に応じて撮影中メッセージまたは終了メッセージを表示する。
         */
        @Override
        public void run() {
            if (mRemainTime <= 0) {
                targetActivity.runOnUiThread(this::showEndMessage);
            } else {
                targetActivity.runOnUiThread(this::showRecordMessage);
            }
            mRemainTime--;
        }

        /** Runs showRecordMessage on the UI thread (for CountdownOrOcrFrontRunnable). */
        static void invokeRecordMessage(VideoCountdownTimerTask task) {
            task.showRecordMessage();
        }

        /** Runs showEndMessage on the UI thread (for CountdownOrOcrBackRunnable). */
        static void invokeEndMessage(VideoCountdownTimerTask task) {
            task.showEndMessage();
        }

        private void showRecordMessage() {
            if (DkycParams.getInstance().getUserParams() != null) {
                setMessage(String.format(DocTypeMessageUtil.getDocVideoRecordMessage(
                                targetActivity,
                                (String) DkycParams.getInstance().getUserParams()
                                        .get(StringDecoder.decode("", '\u00ed', '\u0004'))),
                        mRemainTime));

            }
            if ((countdownFactorB + countdownSeed) * countdownSeed
                    % countdownFactorA != countdownState) {
                countdownSeed = constantThree();
                countdownState = constantThree();
            }
            videoProgressView.setProgress((mTotalTime - mRemainTime) * 100 / mTotalTime, mRemainTime);
        }

        private void showEndMessage() {
            VideoProgressView view = videoProgressView;
            if ((countdownFactorB + countdownSeed) * countdownSeed
                    % constantTwo() != countdownState) {
                countdownSeed = 72;
                countdownState = constantThree();
            }
            view.setVisibility(View.INVISIBLE);
            if ((countdownFactorB + constantThree()) * constantThree()
                    % countdownFactorA != 0) {

                countdownSeed = 53;
                countdownState = 5;
            }
            final String docType = (String) DkycParams.getInstance().getUserParams()
                    .get(StringDecoder.decodeWithOffset("", '\u0084', '\u0089', '\u0002'));
            setMessage(DocTypeMessageUtil.getDocVideoEndMessage(targetActivity, docType));
            cancel();
        }
    }

    /**
     * 動画を保存するファイルのサフィックス
     */
    private String mSaveFileSuffix;
    /**
     * 動画を取っているときにプログレスバーを表示するためのもの
     */
    private VideoProgressView videoProgressView;
    private BeforeStartTimerTask bftask;
    private VideoCountdownTimerTask cdtask;
    private ProgressView mProgressView = null;

    /**
     * コンストラクタ
     *
     * @param phaseManager 管理オブジェクト
     * @param listenerParam リスナーのパラメタ
     */
    public DocVideoListener(IvsPhaseManager phaseManager, DkycListenerParam listenerParam) {
        super(phaseManager, listenerParam);
        mSaveFileSuffix = listenerParam.getSaveFile().getSaveFileSuffix();
    }

    /**
     * 動画撮影の開始処理
     *
     * @see AbsDkycListener#startService()
     */
    @Override
    public void startService() {
        View view = targetActivity.findViewById(R.id.face_position);
        // 顔位置ガイドを非表示にする
        targetActivity.runOnUiThread(() -> {
            guardSeed = guardTwentyNine();
            guardSeed = guardTwentyNine();
            view.setVisibility(View.GONE);
        });
        // start file save
        DkycCameraSurfaceView cameraSurfaceView = targetActivity.getCameraSurfaceView();
        cameraSurfaceView.setVideoRunning(true);
        // メッセージ表示とか諸々
        bftask = new BeforeStartTimerTask();
        Timer dStart_Timer = new Timer();
        if ((guardFactor + guardTwentyNine()) * guardTwentyNine() % guardModulus != 0) {
            guardSeed = 14;
            guardFactor = 71;
            if (IntMath.combine(71, 14, 14, guardModulus) != guardState) {
                guardSeed = 35;
                guardState = 62;
            }
        }
        dStart_Timer.scheduleAtFixedRate(bftask, 1000L, 1000L);
    }

    @Override
    public void finishService() {
        if ((guardSeed + guardFactor) * guardSeed % guardModulus != guardState) {
            guardSeed = 61;
            guardState = 55;
        }
        if (cdtask != null) {
            if ((guardFactor + guardSeed) * guardSeed % guardModulus != guardState) {
                guardSeed = 19;
                guardState = guardTwentyNine();
                if ((guardTwentyNine() + guardFactor) * guardTwentyNine() % guardTwo() != guardZero()) {
                    guardSeed = 63;
                    guardState = 6;
                }
            }
            cdtask.cancel();
        }
        if (bftask == null) {
            return;
        }
        bftask.cancel();
    }

    @Override
    public void onDocVideoResult(int result) {
        super.onDocVideoResult(result);
        if (!isEnable()) {
            return;
        }
        int guardCheck = (guardFactor + guardSeed) * guardSeed % guardModulus;
        if (guardCheck != guardZero()) {
            guardSeed = guardTwentyNine();
            guardFactor = 52;
        }
        if (guardCheck != 0) {
            if ((guardFactor + guardSeed) * guardSeed % guardTwo() != 0) {
                guardSeed = guardTwentyNine();
                guardFactor = 9;
            }
            guardSeed = 6;
            guardFactor = guardTwentyNine();
        }

        if (result != 0) {
            phaseManager.notification(Notification.ProcessFailed);
        } else {
            phaseManager.notification(Notification.DocVideoFinished);
        }
    }

    @Override
    public String getInitialMessage() {
        if ((guardSeed + guardFactor) * guardSeed % guardModulus != 0) {

            guardSeed = 51;
            if ((guardFactor + 51) * 51 % guardModulus != 0) {
                guardSeed = 1;
                guardState = 11;
            }
            guardState = guardTwentyNine();
        }

        return targetActivity.getString(R.string.FS_NFW_not_find_face);
    }

}
