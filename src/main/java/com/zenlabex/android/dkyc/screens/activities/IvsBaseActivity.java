/*
 * Subclasses set their layout, call initialize() to attach and open the camera, then hand their
 * phase manager to initializeView(). Afterwards the lifecycle callbacks do the rest: focus changes
 * go to the camera view, a pause or back press during a valid phase interrupts it, and destruction
 * terminates the camera with the same intent it was opened with.
 */
package com.zenlabex.android.dkyc.screens.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zenlabex.android.dkyc.screens.activities.ui.listeners.CancelButtonListener;
import com.zenlabex.android.dkyc.screens.activities.ui.listeners.CloseButtonListener;
import com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.SaveFile;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.error.DkycError;

/**
 * 本人確認 撮影画面の共通部分。カメラのプレビューを置き、フェーズ管理を始め、
 * キャンセル・閉じるボタンと画面の出入りをフェーズ管理へ伝える。
 */
public abstract class IvsBaseActivity extends Activity {

    /** この画面のフェーズ管理 */
    public IvsPhaseManager phaseManager;
    /** スコアの保存先 */
    public SaveFile mSaveFile;
    /** 画面に表示する書類画像 */
    public Bitmap mDocBitmap;

    /**
     * Set only when initialize() succeeds, so the focus and destroy callbacks skip the camera
     * whenever it was never opened.
     */
    private DkycCameraSurfaceView mCameraSurfaceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The display stays on while the screen is shown, so it does not dim during capture.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Puts the camera preview behind the views of the layout already set, and opens the camera with
     * the parameters of the intent. Returns null, and finishes the screen, when the camera can't be used.
     */
    public DkycCameraSurfaceView initialize() {
        // The content frame holds the set layout; when that layout is its single ViewGroup child,
        // the preview is added to the layout itself as its first child.
        View content = findViewById(android.R.id.content);
        ViewGroup root = content instanceof ViewGroup ? (ViewGroup) content : null;
        if (root != null && root.getChildCount() == 1 && root.getChildAt(0) instanceof ViewGroup) {
            root = (ViewGroup) root.getChildAt(0);
        }
        DkycCameraSurfaceView view = new DkycCameraSurfaceView(this);
        // Without a content ViewGroup the preview is not attached, but the camera is still
        // initialized.
        if (root != null) {
            root.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A nonzero result is an error code. It is recorded as the result before fail() and
        // finish(), and mCameraSurfaceView stays null.
        int result = view.initialize(getIntent());
        if (result != 0) {
            Logger.e("camera initialize failed: " + result);
            view.setResultParam(result, null);
            view.fail(false);
            finish();
            return null;
        }
        mCameraSurfaceView = view;
        return view;
    }

    /**
     * Keeps the screen's phase manager (which started its phases when it was made) and binds the
     * buttons every screen has.
     */
    public void initializeView(IvsPhaseManager manager) {
        // Until this runs, phaseManager is null, so onPause and onBackPressed do nothing.
        phaseManager = manager;
        View cancel = findViewById(R.id.btn_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new CancelButtonListener(manager));
        }
        // CloseButtonListener takes an AbsIvsPhaseManager, so other managers get no close button
        // binding.
        if (manager instanceof AbsIvsPhaseManager) {
            View close = findViewById(R.id.btn_close);
            if (close != null) {
                close.setOnClickListener(new CloseButtonListener((AbsIvsPhaseManager) manager));
            }
        }
    }

    public DkycCameraSurfaceView getCameraSurfaceView() {
        return mCameraSurfaceView;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mCameraSurfaceView != null) {
            mCameraSurfaceView.onWindowFocusChanged(hasFocus);
        }
    }

    /** Leaving the screen while it works interrupts the current phase. */
    @Override
    public void onPause() {
        super.onPause();
        // A pause caused by finishing the screen is not treated as an interruption.
        if (!isFinishing() && phaseManager instanceof AbsIvsPhaseManager && phaseManager.isValidPhase()) {
            ((AbsIvsPhaseManager) phaseManager).interruptPhase(IVSPhases.interrupted);
        }
    }

    @Override
    public void onBackPressed() {
        // The press is consumed while a phase runs, so the screen stays open and the manager
        // handles the interruption; otherwise back behaves as usual.
        if (phaseManager instanceof AbsIvsPhaseManager && phaseManager.isValidPhase()) {
            ((AbsIvsPhaseManager) phaseManager).interruptPhase(IVSPhases.interrupted);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCameraSurfaceView != null) {
            if (phaseManager == null) {
                // The screen stopped before its phases began: its parameters could not be used.
                mCameraSurfaceView.setResultParam(DkycError.DKYC_ERR_INVALID_PARAMETER, null);
            }
            // Runs only when the camera was opened, and always after any result is recorded above.
            mCameraSurfaceView.terminate(getIntent());
        }
    }
}
