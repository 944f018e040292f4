/*
 * Performs the delete-all once the user confirms: the storage's contents are swapped for a fresh
 * FeatureStorageContents and saved. On success the manager's list is rebuilt from the new records,
 * a completion alert is shown, and a storage-changed notification carries the new record count.
 * The owner is used only to reach the manager activity and its static storage helpers.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContents;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContentsT;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.TinyNotificationCenter;

/**
 * 削除確認タップ時の実装
 */
final class DeleteAllConfirmListener implements DialogInterface.OnClickListener {
    private DeleteAllClickListener owner;

    public DeleteAllConfirmListener(DeleteAllClickListener _owner)
    {
        owner = _owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // ストレージ情報削除
        AbstractFeatureStorage featureStorage = FeatureManagerActivity.getStorage(owner.activity);

        FeatureStorageContents clearStorageContents = new FeatureStorageContents();
        // The old contents are kept so they can be put back if saving fails, so the in-memory
        // storage is not left cleared after a save that did not succeed.
        FeatureStorageContentsT previousContents = featureStorage.contents;

        // saveStorage receives the whole storage object, so the new contents must be in place
        // before it is called.
        featureStorage.contents = clearStorageContents;

        // A failed save is logged, the previous contents are restored, and the list, the completion
        // dialog and the notification below are skipped.
        try {
            // ストレージに保存
            FeatureManagerActivity.saveStorage(owner.activity, featureStorage);
        } catch (FSException exception) {
            Logger.d("errCode = " + exception.errorCode);
            Logger.d("errMsg = " + exception.getMessage());
            featureStorage.contents = previousContents;
            return;
        }
        // A new adapter over the new contents' records replaces the old one and is set on the list
        // view, so rows of deleted records disappear; the third argument is passed as null.
        FeatureManagerActivity.setAdapter(owner.activity, new FeatureRecordAdapter(owner.activity, featureStorage.contents.records, null));
        FeatureManagerActivity.getFeatureListView(owner.activity).setAdapter(FeatureManagerActivity.getAdapter(owner.activity));

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(owner.activity);
        alertDialogBuilder.setTitle("");
        alertDialogBuilder.setMessage(R.string.FS_fcmanager_deleted_alert);
        alertDialogBuilder.setPositiveButton(R.string.FS_fcmanager_accept, null);
        AlertDialog errdialog = alertDialogBuilder.show();

        // ダイアログのキャンセルイベントが発生したときのリスナ登録
        DeleteResultCancelListener errorListener = new DeleteResultCancelListener(this);
        // Canceling the completion alert has no further effect, since DeleteResultCancelListener
        // does nothing.
        errdialog.setOnCancelListener(errorListener);

        TinyNotificationCenter notificationCenter = new TinyNotificationCenter(owner.activity, null);
        // Sent only after a successful save, and the count is read from the new contents rather
        // than the previous ones.
        notificationCenter.notify(owner.activity, "nc7000_3a_fs_feature_storage_changed", FeatureManagerActivity.getNotificationSource(owner.activity), featureStorage.contents.records.size(), 2);
    }
}
