/*
 * Shows a cancelable dialog, pinned near the top of the screen, that lists user names and reports
 * the outcome through a UserChooseCallback. A row tap reports true with that name; the cancel
 * button or a cancel of the dialog reports false with null. The three listener classes carry the
 * callback and the dialog, and each completion path ends in exactly one onResult call.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.userchoose;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;
import java.util.List;

public final class UserChooseDialog {
    /**
     * Receives the outcome: true with the chosen name, or false with null.
     */
    public abstract static class UserChooseCallback {
        public abstract void onResult(boolean z, String str);
    }

    public final class UserListAdapter extends BaseAdapter {
        private UserChooseDialog dialog;
        private final Context context;
        private final List<String> users;

        public UserListAdapter(Context context, List<String> users) {
            super();
            this.dialog = UserChooseDialog.this;
            this.context = context;
            this.users = users;
        }

        @Override
        public final int getCount() {
            return this.users.size();
        }

        @Override
        public final Object getItem(int position) {
            return this.users.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        /**
         * Recycles convertView when one is supplied, but always rebinds the title, so a reused row
         * never keeps an earlier name.
         */
        @Override
        public final View getView(int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.fs_user_choose_cell, viewGroup, false);
            }
            ((TextView) convertView.findViewById(R.id.fs_user_cell_title)).setText(this.users.get(position));
            return convertView;
        }
    }

    public final void show(Context context, ArrayList<String> users, UserChooseCallback callback) {
        // An empty list shows nothing and never calls the callback, so the caller must handle that
        // case itself.
        if (users.size() == 0) {
            return;
        }
        View dialogView = View.inflate(context, R.layout.fs_user_choose, null);
        Button cancel_but = dialogView.findViewById(R.id.fs_user_choose_button_cancel);
        ListView userlist = dialogView.findViewById(R.id.fs_user_choose_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Sets the builder's AlertParams directly; a layout resource ID of 0 makes the dialog use
        // the inflated dialogView.
        AlertController.AlertParams params = builder.P;
        params.mCancelable = true;
        params.mView = dialogView;
        params.mViewLayoutResId = 0;
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The window is adjusted after show() and only if it exists; gravity TOP makes attr.y an
        // offset from the top edge.
        if (alertDialog.getWindow() != null) {
            WindowManager.LayoutParams attr = alertDialog.getWindow().getAttributes();
            attr.gravity = Gravity.TOP;
            attr.y = context.getResources().getDimensionPixelSize(R.dimen.dialog_margin_top);
            alertDialog.getWindow().setAttributes(attr);
        }
        // Listeners are attached after show(), which is safe because input events are delivered on
        // this same UI thread only after this method returns.
        alertDialog.setOnCancelListener(new CancelListener(this, callback));
        cancel_but.setOnClickListener(new ButtonClickListener(this, callback, alertDialog));
        userlist.setAdapter(new UserListAdapter(context, users));
        userlist.setOnItemClickListener(new ItemClickListener(this, callback, users, alertDialog));
    }
}
