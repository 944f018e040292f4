/*
 * Builds and shows an AlertDialog when a Single created from this object is subscribed, then
 * completes that Single from the dialog's button listeners. The kind chosen at construction picks
 * the dialog. Kind 0 is a sign-out confirmation that resolves to a Boolean. Any other kind shows a
 * document-download prompt and hands the same emitter to two listener classes from other packages.
 * The view only supplies the Context the builder needs, so that context must be able to host a
 * dialog when subscribe runs.
 */
package app.settings;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.buyorder.ChoiceClickListener;
import app.pricealert.DialogButtonListener;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class AlertDialogAction implements SingleOnSubscribe {
    public final View view;
    public final int kind;

    /**
     * Both switch branches store the same view, so kind takes effect only later, in subscribe.
     */
    public AlertDialogAction(View view, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.view = view;
                break;
            default:
                this.view = view;
                break;
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter)
    {
        // The switch runs once per subscription, so each subscriber gets its own dialog and its
        // own emitter. Showing a dialog touches the UI, so subscribe has to run on the main
        // thread.
        switch (this.kind) {
            case 0: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.view.getContext());
                builder.setMessage(TorrezaApplication.getInstance().getString(R.string.setting_sign_out_confirmation_alert_message));
                // The listener kinds are paired: confirming sends TRUE through
                // StoreReviewDialogListener kind 0, and cancelling sends FALSE through
                // DialogChoiceListener kind 0. Dismissing the dialog without a button sends
                // FALSE through the cancel listener.
                builder.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.setting_sign_out), new StoreReviewDialogListener(emitter, 0));
                builder.setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_cancel), new DialogChoiceListener(emitter, 0));
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        emitter.onSuccess(Boolean.FALSE);
                    }
                });
                // create() has to come after every setter, because the builder's settings are read
                // into the dialog at that point.
                builder.create().show();
                break;
            }

            // Any kind other than 0 lands here. Unlike kind 0, this branch sets no cancel
            // listener, so dismissing this dialog without pressing a button emits nothing.
            default: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.view.getContext());
                builder.setTitle(TorrezaApplication.getInstance().getString(R.string.identification_document_select_download_alert_title));
                builder.setMessage(TorrezaApplication.getInstance().getString(R.string.identification_document_select_download_alert_message));
                // Both buttons receive the same emitter, so whichever one is pressed first
                // completes the one Single.
                builder.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.identification_document_select_download), new ChoiceClickListener(emitter, 3));
                builder.setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_cancel), new DialogButtonListener(emitter, 6));
                builder.create().show();
                break;
            }

        }
    }
}
