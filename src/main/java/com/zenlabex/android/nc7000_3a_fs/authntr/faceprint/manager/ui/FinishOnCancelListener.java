/*
 * Cancel listener for the post-delete notice dialog. It finishes the FeatureEditActivity reached
 * through DeleteConfirmListener and its DeleteClickListener owner.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.DialogInterface;

final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    private DeleteConfirmListener owner;

    public FinishOnCancelListener(DeleteConfirmListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.owner.owner.activity.finish();
    }
}
