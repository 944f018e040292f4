/*
 * Shows a cancelable confirmation dialog near the top of the screen and reports the choice through
 * ResultCallback. The accept button gives true, the deny button gives false, and cancelling gives
 * false through CancelListener. The button listeners are attached after show and dismiss the
 * dialog once the result is reported, while cancelling closes the dialog on its own.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import com.zenlabex.android.nc7000_3a_fs.utils.TextConcat;

public final class TransactionDialog {

    public static void show(Context context, String text, ResultCallback callback) {
        View view = View.inflate(context, R.layout.fs_fctransaction_alert_text, null);
        // Null, empty or newline-terminated text is kept as is; other text gets one trailing
        // newline, so abc becomes abc followed by a newline.
        String transactionText = TextUtils.isEmpty(text) || isEndWithNewLine(text) ? text : TextConcat.concat(text, "\n");
        TextView t = (TextView) view.findViewById(R.id.fs_transaction_text);
        t.setText(transactionText);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setOnCancelListener(new CancelListener(callback));
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // The window settings are applied only when a window exists, placing the dialog at the top
        // with a 20-pixel offset.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.gravity = Gravity.TOP;
            layoutParams.y = 20;
            dialog.getWindow().setAttributes(layoutParams);
        }
        dialog.show();
        view.findViewById(R.id.fs_transaction_accept).setOnClickListener(
                new ButtonListener(dialog, callback));
        view.findViewById(R.id.fs_transaction_deny).setOnClickListener(
                new ButtonListener(dialog, callback));
    }


    private static boolean isEndWithNewLine(String text) {
        return !TextUtils.isEmpty(text) && text.charAt(text.length() - 1) == '\n';
    }

    public interface ResultCallback {

        void onResult(boolean result);
    }


    public static final class ButtonListener implements View.OnClickListener {

        private ResultCallback callback;

        private AlertDialog dialog;

        private ButtonListener(AlertDialog dialog, ResultCallback callback) {
            this.callback = callback;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View v) {
            try {
                // Only the accept button's id yields true. dismiss runs after the callback, so if
                // the callback throws, the dialog stays open.
                callback.onResult(v.getId() == R.id.fs_transaction_accept);
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }
}
