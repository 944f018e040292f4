/*
 * Shows a dialog when a Single is subscribed and wires the dialog's listeners to that Single's
 * emitter, so the user's choice becomes the Single's result. Kind 0 builds an AppCompat
 * delete-alert confirmation with delete and cancel buttons; any other kind shows a platform
 * AlertDialog for the chat room guideline with a custom layout. A new dialog appears on every
 * subscription, so each subscriber gets its own.
 */
package app.pricealert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.callback.ClickActionListener;
import app.callback.DialogClickHandler;
import app.chat.presentation.DismissListener;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class ShowDialogAction implements SingleOnSubscribe {

    public final Context context;
    /**
     * Chosen at construction; 0 picks the delete confirmation and any other value picks the
     * guideline dialog.
     */
    public final int kind;

    public ShowDialogAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        switch (this.kind) {
            // Java matches case labels by value, not by position, so only kinds other than 0 end
            // up here.
            default:
                Context context = this.context;
                // The positive, negative and dismiss listeners all share one emitter; a
                // SingleCreate emitter ignores every signal after the first, so a dismiss that
                // follows a button press has no effect.
                new AlertDialog.Builder(context).setTitle(TorrezaApplication.getInstance2().getString(R.string.chat_room_guideline_dialog_title)).setView((int) R.layout.item_dialog_guideline_chat_message).setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.chat_room_guideline_dialog_positive_button), new DialogClickHandler(emitter, 2)).setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.chat_room_guideline_dialog_negative_button), new ClickActionListener(emitter, 3)).setOnDismissListener(new DismissListener(emitter)).create().show();
                return;
            case 0:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context2);
                // Writing the message into the builder's params object has the same effect as
                // setMessage.
                builder.P.mMessage = TorrezaApplication.getInstance2().getString(R.string.add_price_alert_delete_alert_message);
                builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.add_price_alert_delete), new DialogButtonListener(emitter, 0));
                builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_cancel), new DialogChoiceListener(emitter, 0));
                // Back press or touching outside the dialog runs the same cancel listener as the
                // cancel button, so cancelling gives the same result.
                builder.setOnCancelListener(dialog -> new DialogChoiceListener(emitter, 0).onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
                builder.create().show();
                return;
        }
    }
}
