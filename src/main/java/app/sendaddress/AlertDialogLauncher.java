/*
 * Shows a confirmation AlertDialog when the Single is subscribed and hands the Single's emitter to
 * the button listeners, which settle it from the user's choice. Id 0 builds the address delete
 * prompt. Any other id builds a prompt from the deposit and withdraw history cancel strings.
 */
package app.sendaddress;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

import app.buyorder.ChoiceClickListener;
import app.pricealert.DialogButtonListener;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class AlertDialogLauncher implements SingleOnSubscribe {
    public final int id;
    public final View view;

    public AlertDialogLauncher(View view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        int i = this.id;
        if (i == 0) {
            final View view = this.view;
            // The dialog is built from the stored view's context, so subscribing must happen while
            // that context can still show a dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.P.mMessage = TorrezaApplication.getInstance2().getString(R.string.send_address_list_delete_alert_message);
            builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.send_address_list_delete_button), new ChoiceClickListener(emitter, 6));
            builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_cancel), new DialogButtonListener(emitter, 8));
            // Dismissing with back or an outside tap runs the same listener as the Cancel button
            // and passes BUTTON_NEGATIVE, so both ways out are handled alike.
            builder.setOnCancelListener(dialog -> new DialogButtonListener(emitter, 8).onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            builder.create().show();
            return;
        }
        View view = this.view;
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.P.mMessage = TorrezaApplication.getInstance2().getString(R.string.deposit_withdraw_history_cancel_button);
        builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.deposit_withdraw_history_cancel), new ChoiceClickListener(emitter, 7));
        // This branch sets no cancel listener, so a dismissal without a button press reaches
        // neither listener.
        builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_cancel), new DialogButtonListener(emitter, 9));
        builder.create().show();
    }
}
