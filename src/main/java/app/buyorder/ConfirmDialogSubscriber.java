/*
 * Shows a two-button AlertDialog when a Single is subscribed and lets the dialog answer that
 * Single; the type number picks the dialog. Type 0 titles the dialog with the given text and
 * offers sell and cancel, and a cancel listener answers false. Any other type treats the text as
 * an email address, puts it into a resend-confirmation message and offers resend and cancel. The
 * dialog is built and shown inside subscribe, so each subscription opens a new dialog.
 */
package app.buyorder;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import app.pricealert.DialogButtonListener;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class ConfirmDialogSubscriber implements SingleOnSubscribe {
    /**
     * 0 selects the sell confirmation and any other value the resend dialog.
     */
    public final int type;
    /**
     * The title for type 0, or the email address placed in the message for other types.
     */
    public final String text;
    public final View view;

    @Override
    public final void subscribe(final SingleEmitter sink) {
        AlertDialog.Builder positiveButton;
        String string;
        View view = this.view;
        String str = this.text;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(str, "$title");
                // The builder uses the view's context, so the dialog belongs to the screen that
                // holds that view.
                positiveButton = new AlertDialog.Builder(view.getContext());
                positiveButton.setTitle(str);
                // Back or an outside tap answers as the cancel button does.
                positiveButton.setOnCancelListener(dialog -> sink.onSuccess(Boolean.FALSE));

                // Each button gets its own listener holding the same emitter, so a press answers
                // the Single this dialog was opened for.
                positiveButton.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.sell_sell), new ChoiceClickListener(sink, 1));
                positiveButton.setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_cancel), new DialogButtonListener(sink, 2));
                positiveButton.create().show();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(str, "$email");
                positiveButton = new AlertDialog.Builder(view.getContext());

                string = TorrezaApplication.getInstance().getString(R.string.email_confirm_resend_alert_title);
                positiveButton.setTitle(string);
                // The email fills the resend message's format argument; this dialog registers no
                // cancel listener, so only its two buttons answer the Single.
                string = TorrezaApplication.getInstance().getString(R.string.email_confirm_resend_alert_message, str);
                positiveButton.setMessage(string);
                positiveButton.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.email_confirm_resend), new ChoiceClickListener(sink, 5));
                positiveButton.setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_cancel), new DialogButtonListener(sink, 7));
                positiveButton.create().show();
                return;
        }
    }

    /**
     * Arguments are in the order view, text, type; the type decides how the text is used.
     */
    public ConfirmDialogSubscriber(View view, String str, int i) {
        this.type = i;
        this.view = view;
        this.text = str;
    }
}
