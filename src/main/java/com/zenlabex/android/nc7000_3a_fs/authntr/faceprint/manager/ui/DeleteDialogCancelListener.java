/*
 * Listens for cancellation of the delete-all confirmation dialog; onCancel is empty, so canceling
 * leaves every stored record as it was.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.DialogInterface;

/**
 * 削除確認ダイアログのキャンセルリスナー
 */
final class DeleteDialogCancelListener implements DialogInterface.OnCancelListener {
    private DeleteAllClickListener owner;

    public DeleteDialogCancelListener(DeleteAllClickListener _owner)
    {
        owner = _owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
