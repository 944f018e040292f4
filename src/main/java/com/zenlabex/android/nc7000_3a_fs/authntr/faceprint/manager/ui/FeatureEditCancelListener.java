/*
 * Ends the feature edit screen when its cancel button is tapped, returning RESULT_OK with a
 * completion status of COMP_CANCEL.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 顔画像登録画面、キャンセルボタンタップリスナー
 */
final class FeatureEditCancelListener implements View.OnClickListener {
    /**
     * 顔画像登録・編集画面のActivityクラス
     */
    private FeatureEditActivity activity;

    /**
     * コンストラクタ
     *
     * @param parent 呼び出し元Activity
     */
    public FeatureEditCancelListener(FeatureEditActivity parent)
    {
        activity = parent;
    }

    /**
     * キャンセル処理実装
     *
     * @param view タップされたView
     */
    @Override
    public final void onClick(View view) {
        Intent resultData = new Intent();
        // The result code is RESULT_OK even for a cancel, so the caller must read the
        // fs_comp_status extra to tell a cancel from other outcomes.
        activity.setResult(Activity.RESULT_OK, resultData);
        resultData.putExtra("fs_comp_status", FeatureEditActivity.EDIT_COMP_STATUS.COMP_CANCEL);
        activity.finish();
    }
}
