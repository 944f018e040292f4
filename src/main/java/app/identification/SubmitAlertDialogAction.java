/*
 * Backs a Single made with SingleCreate: each subscription builds and shows an AlertDialog from
 * the view's context. Its title, message and button labels are read from application string
 * resources, picked by variant. subscribe itself never emits; both buttons get handlers holding
 * the emitter plus a number, and the Single's value comes from them. IdentificationTopPresenter
 * uses variant 0.
 */
package app.identification;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.callback.ClickActionListener;
import app.callback.DialogClickHandler;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Shows one of several confirmation dialogs, chosen by {@code variant}, and reports the answer to the emitter.
 */
public final class SubmitAlertDialogAction implements SingleOnSubscribe {
    public final int variant;
    public final View view;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // Showing a dialog touches the UI, so subscription has to happen on Android's main thread.
        switch (this.variant) {
            case 0: {
                View view = this.view;
                // A new dialog is built on every subscription, so subscribing twice shows two
                // dialogs.
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                String string = TorrezaApplication.getInstance().getString(R.string.identification_top_submit_alert_title);
                builder.setTitle(string);
                String string2 = TorrezaApplication.getInstance().getString(R.string.identification_top_submit_alert_message);
                builder.setMessage(string2);
                // The handler numbers differ by variant and button (5 and 5 here, 8 and 8, 9 and
                // 10, 10 and 11 below). They are passed to the handler constructors and not
                // interpreted here.
                builder.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.identification_top_submit), new DialogClickHandler(emitter, 5));
                builder.setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_cancel), new ClickActionListener(emitter, 5));
                builder.create().show();
                return;
            }
            // Variant 1 sets a message but no title, and its positive label is the common OK.
            case 1: {
                View view = this.view;
                AlertDialog.Builder builder2 = new AlertDialog.Builder(view.getContext());
                String string5 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_cancel_alert_message);
                builder2.setMessage(string5);
                builder2.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.common_ok), new DialogClickHandler(emitter, 8));
                builder2.setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_cancel), new ClickActionListener(emitter, 8));
                builder2.create().show();
                return;
            }
            case 2: {
                View view = this.view;
                AlertDialog.Builder builder3 = new AlertDialog.Builder(view.getContext());
                String string8 = TorrezaApplication.getInstance().getString(R.string.convenience_store_deposit_confirmation_delete_alert_title);
                builder3.setTitle(string8);
                String string9 = TorrezaApplication.getInstance().getString(R.string.convenience_store_deposit_confirmation_delete_alert_message);
                builder3.setMessage(string9);
                builder3.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.convenience_store_deposit_confirmation_delete_button), new DialogClickHandler(emitter, 9));
                // Here the negative number differs from the positive one, unlike variants 0 and 1.
                builder3.setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_cancel), new ClickActionListener(emitter, 10));
                builder3.create().show();
                return;
            }
            // Any variant other than 0, 1 or 2, negative ones included, shows this dialog.
            default: {
                View view = this.view;
                AlertDialog.Builder builder4 = new AlertDialog.Builder(view.getContext());
                String string12 = TorrezaApplication.getInstance().getString(R.string.quick_deposit_confirmation_alert_title);
                builder4.setTitle(string12);
                String string13 = TorrezaApplication.getInstance().getString(R.string.quick_deposit_confirmation_alert_message);
                builder4.setMessage(string13);
                builder4.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.quick_deposit_get_button), new DialogClickHandler(emitter, 10));
                builder4.setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_cancel), new ClickActionListener(emitter, 11));
                builder4.create().show();
                return;
            }
        }
    }

    /**
     * view must be non-null by the time subscribe runs, since its context builds the dialog; the
     * presenter checks this before constructing.
     */
    public SubmitAlertDialogAction(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }
}
