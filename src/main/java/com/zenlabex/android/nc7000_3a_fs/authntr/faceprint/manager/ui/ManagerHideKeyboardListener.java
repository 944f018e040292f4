/*
 * Hides the soft keyboard on the management screen when tapped, using the window token of
 * whichever view currently holds focus.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 管理画面、キーボード隠すボタンタップリスナー
 */
final class ManagerHideKeyboardListener implements View.OnClickListener {
    // 呼び出し元ManagerActivity
    /**
     * 管理画面のActivityクラス
     */
    private FeatureManagerActivity activity;

    /**
     * コンストラクタ
     *
     * @param parent 呼び出し元ManagerActivity
     */
    public ManagerHideKeyboardListener(FeatureManagerActivity parent)
    {
        activity = parent;
    }

    /**
     * キーボードを隠す処理を実行する。
     *
     * @param view タップされたView
     */
    @Override
    public final void onClick(View view) {
        View focusView = activity.getCurrentFocus();
        // With no focused view there is no window token to hand to the input method manager, so
        // the tap does nothing.
        if (focusView != null) {
            InputMethodManager inputMethodMgr = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // A flags value of 0 requests hiding without the implicit-only or not-always
            // restrictions.
            inputMethodMgr.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }
}
