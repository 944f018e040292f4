/*
 * Runs the face-recognition screen as an 80dp strip at the top of the window when the loaded
 * config's window style is popup, and otherwise hands each overridden call to the parent activity.
 * initialize1 looks up the popup views and sizes the window. initialize2 must run after it,
 * because it uses those views to set the starting offset, visibility and listeners. onChangeStatus
 * switches which guide views show for each recognition status and counts failures to choose
 * between retrying and finishing. A tap outside every leaf view cancels unless recognition has
 * already succeeded.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.UIUtils;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.FaceRecoView;

/**
 * 顔認識ポップアップ画面のプロセス処理を行う<br>
 */
public class FaceRecognitionPopup extends FaceRecognitionActivity {

    /** ポップアップ */
    private View popupView;
    /** アイコン */
    private ImageView popupIcon;
    /** ガイドメッセージ */
    private TextView guideText;
    /** ガイドメッセージの成功 */
    private View guideSuccessView;
    /** ガイドメッセージの失敗 */
    private View guideFailView;
    /** フレームの表示時間 */
    private long[] frameDurations = new long[0];
    /** フレームアイコン */
    private Integer[] faceIcons = new Integer[0];

    /** UIview */
    private View windowView;

    /**
     * Converts density-independent pixels to physical pixels, e.g. 80dp at density 2.0 gives
     * 160px.
     */
    private static float toPixels(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return dp * density;
    }

    /**
     * Depth-first search that returns the first leaf view whose visible on-screen rectangle holds
     * the point. A ViewGroup is never returned itself, so a point that lies only on a container's
     * padding or background gives null.
     */
    private View findViewAt(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                View ret = this.findViewAt(child, x, y);
                if (ret != null) {
                    return ret;
                }
            }
            return null;
        }
        Rect b = new Rect();
        view.getGlobalVisibleRect(b);
        if (b.contains(x, y)) {
            return view;
        }
        return null;
    }

    /** TextView（成功時） */
    private TextView successMessage;
    /** TextView（失敗時） */
    private TextView failMessage;
    private Button retryButton;

    /**
     * Static accessor that lets other classes reach the private popup icon.
     */
    public static ImageView getPopupIcon(FaceRecognitionPopup facePopup) {
        return facePopup.popupIcon;
    }

    @Override
    public void initialize1(Intent intent) {
        // The parent runs first, and it may set isFinished or set up the views looked up below.
        super.initialize1(intent);

        // 終了指示があれば、処理を終了する。
        if (isFinished) {
            return;
        }

        // - Popup用のコントロールの初期.
        if (!isPopupStyle()) {
            // Non-popup styles keep the parent's full-screen layout and leave these fields null.
            return;
        }

        // UIViewの取得
        this.windowView = this.findViewById(R.id.fs_reco_window);
        this.popupView = this.findViewById(R.id.fs_reco_popup);
        this.popupIcon = (ImageView) this.findViewById(R.id.fs_reco_popup_icon);
        this.guideText = (TextView) this.findViewById(R.id.fs_reco_popup_guide);
        this.guideSuccessView = this.findViewById(R.id.fs_reco_popup_guide_success);
        this.successMessage = (TextView) this.findViewById(R.id.fs_reco_popup_msg_success);
        this.guideFailView = this.findViewById(R.id.fs_reco_popup_guide_fail);
        this.failMessage = (TextView) this.findViewById(R.id.fs_reco_popup_msg_fail);
        this.retryButton = (Button) this.findViewById(R.id.fs_reco_popup_retry_button);

        // - Windowのパラメータを生成
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Clearing every window flag and the dim lets the strip sit at the top without dimming
        // what lies below it.
        p.dimAmount = 0f;
        p.flags = 0;
        p.gravity = Gravity.TOP;
        p.y = 0;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is 80dp converted to pixels, so the strip keeps the same physical size on
        // screens of any density.
        p.height = (int) toPixels(80, /* Dp */
                        FaceRecognitionPopup.this);
        this.getWindow().setAttributes(p);

        // フレームの表示時間とアイコン
        frameDurations = new long[]{300, 300, 300, 300, 300, 300, 300, 300,
                300, 300, 300, 300, 300, 300, 300, 300};
        // The 16 frames go from 00 up to 07 and back down. They pair one-to-one with the 16
        // durations of 300ms, so one full pass takes 4800ms.
        faceIcons = new Integer[]{
                R.drawable.ic_face_00,
                R.drawable.ic_face_01,
                R.drawable.ic_face_02,
                R.drawable.ic_face_03,
                R.drawable.ic_face_04,
                R.drawable.ic_face_05,
                R.drawable.ic_face_06,
                R.drawable.ic_face_07,
                R.drawable.ic_face_07,
                R.drawable.ic_face_06,
                R.drawable.ic_face_05,
                R.drawable.ic_face_04,
                R.drawable.ic_face_03,
                R.drawable.ic_face_02,
                R.drawable.ic_face_01,
                R.drawable.ic_face_00,
        };

    }

    @Override
    public void initialize2(Intent intent) {
        // Relies on initialize1 having run, since it uses windowView, popupView and retryButton.
        super.initialize2(intent);

        // 終了指示があれば、処理を終了する。
        if (isFinished) {
            return;
        }

        if (!isPopupStyle()) {
            return;
        }

        // - ウィンドウの初期位置と透明度
        this.windowView.setTranslationX(-toPixels(800, FaceRecognitionPopup.this));
        this.windowView.setAlpha(0f);

        this.popupView.setVisibility(View.VISIBLE);

        this.retryButton.setOnClickListener(new PopupRetryClickListener(this));

        // Installs the popup's own face-rectangle callback on the shared recognition view.
        mFaceRecogView.setDrawFaceRectCallback(this.drawFaceRectCallback);
    }

    /**
     * Always returns false, so the event is never marked as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isPopupStyle()) {
            return false;
        }
        int viewX = (int) event.getRawX();
        int viewY = (int) event.getRawY();
        View v = this.findViewAt(this.findViewById(android.R.id.content), viewX, viewY);
        // Null means the touch hit no leaf view, such as a tap on an empty area or outside the
        // strip. That closes the screen with code 97, except after SUCCESS, so that a finished
        // recognition is not overwritten.
        if (v == null) {
            if (FaceRecognitionActivity.mFaceRecogView.getRecoStatus() != FaceRecoView.RecoStatus.SUCCESS) {
                this.finishWithCallback(97,
                        getString(R.string.FS_EMSG_05003), null, null, null);
            }
        }

        return false;
    }

    @Override
    public void onChangeStatus(FaceRecoView.RecoStatus status) {
        if (!isPopupStyle()) {
            // Non-popup styles get the parent's status handling unchanged.
            super.onChangeStatus(status);
            return;
        }

        // 設定を読み込む
        FSConfig localConfig = null;
        try {
            localConfig = ConfigLoader.load(this);
        } catch (FSException e) {
            //何もしない
        }

        FaceprintConfig.FaceprintViewConfig viewConfig = localConfig.mFaceprint.getCurrentViewConfig();

        // 検証の開始
        if (status == FaceRecoView.RecoStatus.PREPARE) {
            this.popupIcon.setVisibility(View.VISIBLE);
            this.guideText.setVisibility(viewConfig.mPopupConfig.mShowGuideMessage ? View.VISIBLE : View.INVISIBLE);
            this.guideSuccessView.setVisibility(View.INVISIBLE);
            this.guideFailView.setVisibility(View.INVISIBLE);
            this.retryButton.setVisibility(View.INVISIBLE);

            // プレビュー
        } else if (status == FaceRecoView.RecoStatus.PREVIEW) {
            this.popupIcon.setVisibility(View.VISIBLE);

            this.guideText.setVisibility(viewConfig.mPopupConfig.mShowGuideMessage ? View.VISIBLE : View.INVISIBLE);
            this.guideSuccessView.setVisibility(View.INVISIBLE);
            this.guideFailView.setVisibility(View.INVISIBLE);
            this.retryButton.setVisibility(View.INVISIBLE);

            // 検証実行中
        } else if (status == FaceRecoView.RecoStatus.WORKING) {
            this.popupIcon.setVisibility(View.VISIBLE);
            this.guideText.setVisibility(viewConfig.mPopupConfig.mShowGuideMessage ? View.VISIBLE : View.INVISIBLE);
            this.guideSuccessView.setVisibility(View.INVISIBLE);
            this.guideFailView.setVisibility(View.INVISIBLE);
            this.retryButton.setVisibility(View.INVISIBLE);

            // 成功
        } else if (status == FaceRecoView.RecoStatus.SUCCESS) {
            // On success only the success guide stays visible, and the pending message 0 and the
            // shutdown timer are cancelled so neither can end the screen later.
            this.popupIcon.setVisibility(View.INVISIBLE);
            this.guideText.setVisibility(View.INVISIBLE);
            this.guideSuccessView.setVisibility(View.VISIBLE);
            this.guideFailView.setVisibility(View.INVISIBLE);
            this.retryButton.setVisibility(View.INVISIBLE);
            mHandler.removeMessages(0);
            mShutdownTimer.cancel();

            // 失敗: リトライor失敗
        } else if (status == FaceRecoView.RecoStatus.FAIL) {
            this.popupIcon.setVisibility(View.VISIBLE);
            this.guideText.setVisibility(viewConfig.mPopupConfig.mShowGuideMessage ? View.VISIBLE : View.INVISIBLE);
            this.guideSuccessView.setVisibility(View.INVISIBLE);
            this.guideFailView.setVisibility(View.INVISIBLE);
            this.retryButton.setVisibility(View.INVISIBLE);
            mHandler.removeMessages(0);
            mShutdownTimer.cancel();

            // ブリップ
            UIUtils.blip(this);

            // リトライ回数の判定（加算前の回数で判定する）
            FaceprintConfig.FaceprintViewConfig viewConfig2 = mConfig.mFaceprint.getCurrentViewConfig();
            // The check uses the count from before the increment. With mNumberOfRetry 2, failures
            // 1 and 2 retry after mRetryInterval, and failure 3 finishes after mReverbDispTime.
            boolean finished = mRetryCount >= viewConfig2.mPopupConfig.mNumberOfRetry;
            mRetryCount++;

            // 時間をおいてfinishするか、次回検出へ移動する
            mHandler.postDelayed(
                    new PopupRetryOrFinishTask(this, finished),
                    finished ? viewConfig2.mReverbDispTime : viewConfig2.mPopupConfig.mRetryInterval);
            // Puts the standby icon back while the delayed retry or finish waits to run.
            popupIcon.setBackground(getResources().getDrawable(R.drawable.ic_face_00_standby));
        }
    }

    @Override
    public void onShowMessage(String message, int msgType, Boolean useCount, int progess) {
        // Non-popup styles show messages through the parent.
        if (!isPopupStyle()) {
            super.onShowMessage(message, msgType, useCount, progess);
            return;
        }
        this.guideText.setText(message);
        int guideTextColor = getGuideTextColor(msgType);
        this.guideText.setTextColor(guideTextColor);

        // A true useCount routes the text to the failure message and a false one to the success
        // message. The guide text above gets the same text either way.
        TextView child = useCount ? this.failMessage : this.successMessage;
        child.setText(message);
    }

    /**
     * Loads the config again on every call. A failed load counts as not popup, so each override
     * falls back to the parent.
     */
    public final boolean isPopupStyle() {
        FSConfig localConfig = null;
        try {
            localConfig = ConfigLoader.load(this);
        } catch (FSException e) {
            //何もしない
        }
        if (localConfig == null) {
            return false;
        }
        return localConfig.mFaceprint.getCurrentViewConfig().mWindowStyle.equals(FaceprintConfig.FaceprintViewConfig.WINDOW_STYLE_POPUP);
    }

    /**
     * The instance initializer runs during construction, so the listener exists before initialize2
     * attaches it.
     */
    private FaceRecoView.DrawFaceRectCallback drawFaceRectCallback; {
        drawFaceRectCallback = new PopupStatusListener(this);
    }

    /**
     * In popup style the failure count in onChangeStatus decides when retries end, so this
     * override never reports a retry-out.
     */
    @Override
    public boolean checkRetryOut() {
        if (!isPopupStyle()) {
            return super.checkRetryOut();
        }
        // PopupStyleでTrueは返さない
        return false;
    }

    @Override
    public void finishWithCallback(final int resultCode, final String errmessage, final byte[] feature,
                                   final FeatureStorageRecord record, final ArrayList<String> actionIds) {
        // The parent's finish and callback always run first. Only the popup style then turns off
        // the transition animation with zero enter and exit resources.
        super.finishWithCallback(resultCode, errmessage, feature, record, actionIds);

        if (!isPopupStyle()) {
            return;
        }

        this.overridePendingTransition(0, 0);

    }
}
