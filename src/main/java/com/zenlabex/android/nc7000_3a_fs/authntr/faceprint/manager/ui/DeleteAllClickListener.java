/*
 * Asks the user to confirm deleting every stored record before anything is removed. The tap builds
 * an alert whose positive button hands control to DeleteAllConfirmListener, which does the
 * deletion; the negative button and a cancel leave storage untouched.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

/**
 * 全件削除ボタンタップ時の実装
 */
final class DeleteAllClickListener implements View.OnClickListener {
    // 呼び出し元ManagerActivity
    /**
     * 管理画面のActivityクラス
     */
    public final FeatureManagerActivity activity;

    /**
     * コンストラクタ
     *
     * @param parent 呼び出し元ManagerActivity
     */
    public DeleteAllClickListener(FeatureManagerActivity parent)
    {
        activity = parent;
    }

    /**
     * ボタンタップ時処理
     *
     * @param view タップされたView
     */
    @Override
    public final void onClick(View view) {
        DeleteAllConfirmListener listener = new DeleteAllConfirmListener(this);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle("");
        alertDialogBuilder.setMessage(R.string.FS_fcmanager_deleted_confirm_alert);
        alertDialogBuilder.setPositiveButton(R.string.FS_fcmanager_accept, listener);
        // A null listener lets this button just close the dialog, so declining deletes nothing.
        alertDialogBuilder.setNegativeButton(R.string.FS_fcmanager_cancel, null);
        AlertDialog dialog = alertDialogBuilder.show();

        // ダイアログのキャンセルイベントが発生したときのリスナ登録
        DeleteDialogCancelListener cancelListener = new DeleteDialogCancelListener(this);
        // The cancel listener is set on the AlertDialog instance that show() returns, which is why
        // it comes after showing.
        dialog.setOnCancelListener(cancelListener);
    }
}
