/*
 * Wraps a modal alert in an RxJava Single<Boolean>: each subscribe call builds and shows a new
 * dialog and passes the Single's emitter to the button listeners, so the Single resolves only
 * through one of those listeners. The kind value chooses between two dialogs: a sign-in prompt
 * with sign-in and cancel buttons, or a forced update prompt with a single button.
 */
package app.chat.presentation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.pricealert.DialogButtonListener;
import app.pricealert.DialogChoiceListener;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class ChatDialogAction implements SingleOnSubscribe<Boolean> {

    // 0 shows the chat sign-in prompt, anything else the forced update prompt
    public final int kind;

    public final Context context;

    public ChatDialogAction(Context context, int kind) {
        super();
        this.kind = kind;
        this.context = context;
    }

    @Override public final void subscribe(SingleEmitter<Boolean> emitter) {
        switch (this.kind) {
            case 0:
                // Cancelling the dialog without pressing a button goes to the same listener and
                // code as the cancel button, sent as a negative click, so a dismissal still
                // reaches the emitter and the Single does not stay pending.
                new AlertDialog.Builder(this.context)
                        .setMessage(TorrezaApplication.getInstance().getString(R.string.chat_room_sign_in_alert_message))
                        .setPositiveButton(TorrezaApplication.getInstance().getString(R.string.chat_room_sign_in_alert_sign_in), new DialogButtonListener(emitter, 3))
                        .setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_cancel), new DialogChoiceListener(emitter, 2))
                        .setOnCancelListener(dialog -> new DialogChoiceListener(emitter, 2).onClick(dialog, DialogInterface.BUTTON_NEGATIVE))
                        .create()
                        .show();
                return;
            default:
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                builder.setMessage(TorrezaApplication.getInstance().getString(R.string.app_launch_force_update_alert_message));
                builder.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.app_launch_to_app_store), new DialogChoiceListener(emitter, 4));
                // With cancelling turned off, the positive button is the only way to close the
                // dialog, so its listener is the one path to the emitter.
                builder.setCancelable(false);
                builder.create().show();
                return;
        }
    }
}
