/*
 * Single source that shows an AlertDialog when subscribed, with type choosing the content: 0 is
 * the agreement confirmation, 1 is a download prompt, and any other value is a withdrawal
 * confirmation. Each branch builds the dialog on the View's context, takes its strings from the
 * application instance, and hands the subscriber's emitter to both button listeners along with an
 * integer tag.
 */
package app.identification.agreement;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

import app.callback.ClickActionListener;
import app.callback.DialogClickHandler;

import app.settings.StoreReviewDialogListener;

import app.pricealert.DialogChoiceListener;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class ConfirmationDialog implements SingleOnSubscribe {
    /**
     * Selects the dialog variant; AgreementRouterImpl passes 0.
     */
    public final int type;
    public final View view;

    public ConfirmationDialog(View view, int i2) {
        this.type = i2;
        this.view = view;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // Runs on every subscription, so each subscriber gets its own dialog.
        switch (this.type) {
            case 0:
                View view = this.view;
                Intrinsics.checkNotNullParameter(view, "$view");
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                // Message and button texts come from the application-wide resources rather than
                // from the View's context.
                builder.setMessage(TorrezaApplication.getInstance2().getString(R.string.agreement_document_list_confirmation_alert_message));
                // The agree and close buttons share this subscription's emitter;
                // DialogClickHandler gets tag 3 and ClickActionListener gets tag 4.
                builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.agreement_document_list_agree), new DialogClickHandler(emitter, 3));
                builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_close), new ClickActionListener(emitter, 4));
                builder.create().show();
                return;
            case 1:
                View view2 = this.view;
                Intrinsics.checkNotNullParameter(view2, "$view");
                AlertDialog.Builder builder2 = new AlertDialog.Builder(view2.getContext());
                // The download variant adds a title as well as a message; its buttons are
                // ClickActionListener with tag 6 and StoreReviewDialogListener with tag 2.
                builder2.setTitle(TorrezaApplication.getInstance2().getString(R.string.identification_document_select_download_alert_title));
                builder2.setMessage(TorrezaApplication.getInstance2().getString(R.string.identification_document_select_download_alert_message));
                builder2.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.identification_document_select_download), new ClickActionListener(emitter, 6));
                builder2.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_cancel), new StoreReviewDialogListener(emitter, 2));
                builder2.create().show();
                return;
            default:
                View view3 = this.view;
                Intrinsics.checkNotNullParameter(view3, "$view");
                AlertDialog.Builder builder3 = new AlertDialog.Builder(view3.getContext());
                // Fallback for any type other than 0 or 1: a titled withdrawal confirmation using
                // DialogChoiceListener with tag 8 and DialogClickHandler with tag 11.
                builder3.setTitle(TorrezaApplication.getInstance2().getString(R.string.withdraw_confirmation_alert_title));
                builder3.setMessage(TorrezaApplication.getInstance2().getString(R.string.withdraw_confirmation_alert_message));
                builder3.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.withdraw_apply), new DialogChoiceListener(emitter, 8));
                builder3.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_cancel), new DialogClickHandler(emitter, 11));
                builder3.create().show();
                return;
        }
    }
}
