/*
 * Shows a yes/no confirmation AlertDialog each time a Single subscribes, with continueDocType
 * choosing the title, message and button texts. The SingleEmitter is handed to both button
 * listeners, which are the only code here that receives it. subscribe returns right after show()
 * without signalling the emitter. Every new subscription builds and shows a new dialog.
 */
package identification4;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

import app.callback.DialogClickHandler;
import app.pricealert.DialogButtonListener;
import app.pricealert.DialogChoiceListener;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class ConfirmAlertAction implements SingleOnSubscribe {

    public final View view;
    // 0: additional document confirmation, otherwise: document selection confirmation
    public final int continueDocType;

    public ConfirmAlertAction(View view, int continueDocType) {
        super();
        this.view = view;
        this.continueDocType = continueDocType;
    }

    /**
     * Must run on the main thread because it creates and shows a dialog with the view's context.
     * All texts come from the application instance.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        switch (this.continueDocType) {
            // Case 0 puts DialogButtonListener on the positive button and DialogChoiceListener on
            // the negative one, both constructed with 5.
            case 0: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.view.getContext());
                String text = TorrezaApplication.getInstance2().getString(R.string.identification_additional_document_select_confirmation_alert_title);
                builder.setTitle(text);
                text = TorrezaApplication.getInstance2().getString(R.string.identification_additional_document_select_confirmation_alert_message);
                builder.setMessage(text);
                text = TorrezaApplication.getInstance2().getString(R.string.identification_additional_document_select_yes);
                builder.setPositiveButton(text, new DialogButtonListener(emitter, 5));
                text = TorrezaApplication.getInstance2().getString(R.string.common_cancel);
                builder.setNegativeButton(text, new DialogChoiceListener(emitter, 5));
                builder.create().show();
                return;
            }
            // Every value other than 0 lands here. Here DialogChoiceListener is on the positive
            // button and DialogClickHandler on the negative one, both constructed with 6.
            default: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.view.getContext());
                String text = TorrezaApplication.getInstance2().getString(R.string.identification_document_select_confirm_alert_title);
                builder.setTitle(text);
                text = TorrezaApplication.getInstance2().getString(R.string.identification_document_select_confirm_alert_message);
                builder.setMessage(text);
                text = TorrezaApplication.getInstance2().getString(R.string.identification_document_select_yes);
                builder.setPositiveButton(text, new DialogChoiceListener(emitter, 6));
                text = TorrezaApplication.getInstance2().getString(R.string.identification_document_select_no);
                builder.setNegativeButton(text, new DialogClickHandler(emitter, 6));
                builder.create().show();
                return;
            }
        }
    }
}
