/*
 * Handles a tap on a user row by passing that row's name to the callback as a successful choice,
 * then dismissing the dialog.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.userchoose;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    private UserChooseDialog dialog;
    private UserChooseDialog.UserChooseCallback callback;
    private ArrayList users;
    private AlertDialog alertDialog;

    public ItemClickListener(UserChooseDialog dialog, UserChooseDialog.UserChooseCallback callback, ArrayList users,
            AlertDialog alertDialog) {
        this.dialog = dialog;
        this.callback = callback;
        this.users = users;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // pos indexes the same list the adapter displays, so the reported name is the one shown in
        // the tapped row.
        this.callback.onResult(true, (String) this.users.get(pos));
        this.alertDialog.dismiss();
    }
}
