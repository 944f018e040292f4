/*
 * Answers the negative button of the satisfaction dialog by showing a second dialog that offers to
 * send feedback or cancel. Both buttons get the same emitter, so whichever is pressed completes
 * the Single started by FeedbackDialogAction; send uses ClickActionListener kind 2 and cancel uses
 * StoreReviewDialogListener kind 1.
 */
package app.buyorder;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.callback.ClickActionListener;
import io.reactivex.rxjava3.core.SingleEmitter;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import kotlin.jvm.internal.Intrinsics;
import app.settings.StoreReviewDialogListener;

public final class NegativeFeedbackClickListener implements DialogInterface.OnClickListener {
   public final View view;
   public final SingleEmitter callback;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      View view = this.view;
      SingleEmitter callback = this.callback;
      Intrinsics.checkNotNullParameter(view, "$view");
      AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
      // Non-cancelable, so only a button press closes this dialog.
      builder.P.mCancelable = false;
      String text = TorrezaApplication.getInstance2().getString(R.string.buy_negative_feedback_alert_message);
      builder.P.mMessage = text;
      builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.buy_send_feedback), new ClickActionListener(callback, 2));
      builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_cancel), new StoreReviewDialogListener(callback, 1));
      builder.create().show();
   }

   public NegativeFeedbackClickListener(View view, SingleEmitter callback) {
      this.view = view;
      this.callback = callback;
   }
}
