/*
 * Answers the positive button of the satisfaction dialog with a second, non-cancelable dialog that
 * asks whether to rate now or cancel, with both buttons wired to the same emitter. Cancel uses
 * ChoiceClickListener kind 0, which completes the Single with StoreReviewStatus.POSITIVE_CANCELED.
 */
package app.buyorder;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.rxjava3.core.SingleEmitter;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import kotlin.jvm.internal.Intrinsics;
import app.settings.DialogChoiceListener;

public final class PositiveReviewClickListener implements DialogInterface.OnClickListener {
   public final View view;
   public final SingleEmitter callback;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      View view = this.view;
      SingleEmitter callback = this.callback;
      Intrinsics.checkNotNullParameter(view, "$view");
      AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
      builder.P.mCancelable = false;
      String text = TorrezaApplication.getInstance2().getString(R.string.buy_positive_review_alert_message);
      builder.P.mMessage = text;
      // Rate now passes the emitter to DialogChoiceListener kind 1.
      builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.buy_rate_it_now), new DialogChoiceListener(callback, 1));
      builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_cancel), new ChoiceClickListener(callback, 0));
      builder.create().show();
   }

   public PositiveReviewClickListener(View view, SingleEmitter callback) {
      this.view = view;
      this.callback = callback;
   }
}
