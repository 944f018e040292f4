/*
 * Shows an AlertDialog when a Single subscribes, and kind picks the dialog. Kind 0 asks the user
 * to confirm an account transfer, with OK and Cancel buttons. Any other kind shows a lending
 * cancel prompt with a title, a cancel action and a Cancel button. subscribe never signals the
 * emitter itself; it hands the emitter to the button listeners. A new dialog is built and shown
 * for every subscription, and since showing it is a UI call, subscription has to happen on the
 * main thread.
 */
package accounttransfer;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.callback.ClickActionListener;
import app.callback.DialogClickHandler;

import app.settings.StoreReviewDialogListener;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogAction implements SingleOnSubscribe<Boolean> {
    /**
     * 0 selects the transfer confirmation, and every other value selects the lending dialog.
     */
    public final int kind;
    /**
     * Context the dialog is built on.
     */
    public final Context context;

    public ConfirmDialogAction(Context context,int kind) {
        this.kind = kind;
        this.context = context;

    }

    @Override
    public final void subscribe(SingleEmitter<Boolean> emitter) {
        switch(this.kind) {
            case 0: {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // Texts come from the application's string resources rather than from the
                    // given context.
                    String text = TorrezaApplication.getInstance2().getString(R.string.account_transfer_detail_confirmation_alert_message);
                    builder.setMessage(text);
                    text = TorrezaApplication.getInstance2().getString(R.string.common_ok);
                    // Both buttons get the same emitter, each through its own listener with its
                    // own numeric tag.
                    builder.setPositiveButton(text, new DialogClickHandler(emitter, 1));
                    text = TorrezaApplication.getInstance2().getString(R.string.common_cancel);
                    builder.setNegativeButton(text, new ClickActionListener(emitter, 1));
                    builder.create().show();
                    return;
            }
            default: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String text = TorrezaApplication.getInstance2().getString(R.string.lending_apply_confirmation_alert_title);
                builder.setTitle(text);
                text = TorrezaApplication.getInstance2().getString(R.string.lending_detail_cancel_alert_message);
                builder.setMessage(text);
                text = TorrezaApplication.getInstance2().getString(R.string.lending_detail_cancel);
                // In this branch the positive button gets the emitter with tag 7, and the negative
                // button gets it through a different listener class.
                builder.setPositiveButton(text, new ClickActionListener(emitter, 7));
                text = TorrezaApplication.getInstance2().getString(R.string.common_cancel);
                builder.setNegativeButton(text, new StoreReviewDialogListener(emitter, 4));
                builder.create().show();

                return;
            }
        }
    }


}
