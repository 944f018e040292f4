/*
 * Closes the management screen when its close control is tapped, by finishing the
 * FeatureManagerActivity passed at construction.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.view.View;

/**
 * FeatureManagerActivityを閉じるときのリスナ
 */
final class CloseClickListener implements View.OnClickListener {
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
    public CloseClickListener(FeatureManagerActivity parent)
    {
        activity = parent;
    }

    /**
     * No setResult call is made here, so the caller receives whatever result the activity already
     * holds.
     */
    @Override
    public final void onClick(View view){
        // 画面を閉じる
        activity.finish();
    }
}
