/*
 * Shows a two-button AlertDialog each time the Single is subscribed, with the text and listeners
 * chosen by kind. The emitter is handed to the button listeners, so the Single succeeds only when
 * a button reports a choice. Kind 0 asks about satisfaction, and each of its buttons opens a
 * second dialog that reuses the emitter. Kind 1 confirms a document selection, and any other kind
 * confirms a send; all strings come from the application instance.
 */
package app.buyorder;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.callback.ClickActionListener;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import kotlin.jvm.internal.Intrinsics;
import app.settings.DialogChoiceListener;
import app.settings.StoreReviewDialogListener;

public final class FeedbackDialogAction implements SingleOnSubscribe {
   public final int kind;
   public final View view;

   @Override
   public final void subscribe(SingleEmitter emitter) {
      // Builds and shows the dialog on the subscribing thread, so the Single must be subscribed on
      // the main thread.
      switch (this.kind) {
         case 0: {
            View view = this.view;
            Intrinsics.checkNotNullParameter(view, "$view");
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            // Writing the P fields has the same effect as the builder's setters. Kind 0 makes the
            // dialog non-cancelable, so back press or an outside touch cannot close it without a
            // button.
            builder.P.mCancelable = false;
            String message = TorrezaApplication.getInstance2().getString(R.string.buy_user_satisfaction_alert_message);
            builder.P.mMessage = message;
            // Neither button emits directly; each opens a follow-up dialog whose own buttons
            // complete the emitter.
            builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.buy_respond_positive), new PositiveReviewClickListener(view, emitter));
            builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.buy_respond_negative), new NegativeFeedbackClickListener(view, emitter));
            builder.create().show();
            return;
         }
         // Kind 1 and the default set a title and leave builder.P.mCancelable as built, unlike kind 0.
         case 1: {
            View view = this.view;
            Intrinsics.checkNotNullParameter(view, "$view");
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            String title = TorrezaApplication.getInstance2().getString(R.string.identification_document_select_confirm_alert_title);
            builder.P.mTitle = title;
            String message = TorrezaApplication.getInstance2().getString(R.string.identification_document_select_confirm_alert_message);
            builder.P.mMessage = message;
            // Yes and no both complete this emitter, through listeners with kinds 3 and 2.
            builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.identification_document_select_yes), new StoreReviewDialogListener(emitter, 3));
            builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.identification_document_select_no), new DialogChoiceListener(emitter, 2));
            builder.create().show();
            return;
         }
         default: {
            View view = this.view;
            Intrinsics.checkNotNullParameter(view, "$view");
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            String title = TorrezaApplication.getInstance2().getString(R.string.send_confirmation_alert_title);
            builder.P.mTitle = title;
            String message = TorrezaApplication.getInstance2().getString(R.string.send_confirmation_alert_message);
            builder.P.mMessage = message;
            // Confirm uses ClickActionListener kind 9 and cancel uses StoreReviewDialogListener
            // kind 5, both on this emitter.
            builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.send_confirmation_alert_button_ok), new ClickActionListener(emitter, 9));
            builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_cancel), new StoreReviewDialogListener(emitter, 5));
            builder.create().show();
            return;
         }
      }
   }

   public FeedbackDialogAction(View view, int kind) {
      this.kind = kind;
      this.view = view;
   }
}
