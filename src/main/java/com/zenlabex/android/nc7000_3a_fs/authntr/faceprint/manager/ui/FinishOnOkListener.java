/*
 * OK-button listener for the post-delete notice dialog. It finishes the FeatureEditActivity
 * reached through DeleteConfirmListener and its DeleteClickListener owner.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.DialogInterface;

final class FinishOnOkListener implements DialogInterface.OnClickListener {
    private DeleteConfirmListener owner;

    public FinishOnOkListener(DeleteConfirmListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button_id) {
        this.owner.owner.activity.finish();
    }
}
