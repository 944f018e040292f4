/*
 * Listens for cancellation of the alert shown after a delete-all; onCancel is empty, so closing
 * that alert this way triggers nothing further.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.DialogInterface;

/**
 * 削除完了ダイアログのキャンセルリスナー
 */
final class DeleteResultCancelListener implements DialogInterface.OnCancelListener {

    private DeleteAllConfirmListener owner;

    public DeleteResultCancelListener(DeleteAllConfirmListener _owner)
    {
        owner = _owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
