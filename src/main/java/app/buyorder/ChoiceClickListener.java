/*
 * Completes a Single's emitter when a dialog button is pressed, choosing the value by kind. Kind 0
 * emits StoreReviewStatus.POSITIVE_CANCELED, kind 4 emits false, and every other kind emits true;
 * PositiveReviewClickListener uses kind 0 for its cancel button.
 */
package app.buyorder;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
   /**
    * Only 0 and 4 change the emitted value.
    */
   public final int kind;
   public final SingleEmitter callback;

   // Emits the dialog choice selected by kind to the waiting emitter.
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The emitter passes on only its first terminal signal, so clicks after the first emit
      // nothing more.
      SingleEmitter emitter;
      Boolean result;
      // Each branch casts the callback to SingleEmitter. It must come from Single.create,
      // or the click throws ClassCastException.
      switch (this.kind) {
         // The subscriber gets a StoreReviewStatus here but a Boolean from the other kinds, so
         // each kind must be paired with a Single that expects the matching type.
         case 0:
            emitter = this.callback;
            StoreReviewStatus status = StoreReviewStatus.POSITIVE_CANCELED;
            emitter.onSuccess(status);
            break;
         case 1:
            emitter = this.callback;
            result = Boolean.TRUE;
            emitter.onSuccess(result);
            break;
         case 2:
            emitter = this.callback;
            result = Boolean.TRUE;
            emitter.onSuccess(result);
            break;
         case 3:
            emitter = this.callback;
            result = Boolean.TRUE;
            emitter.onSuccess(result);
            break;
         case 4:
            emitter = this.callback;
            result = Boolean.FALSE;
            emitter.onSuccess(result);
            break;
         case 5:
            emitter = this.callback;
            result = Boolean.TRUE;
            emitter.onSuccess(result);
            break;
         case 6:
            emitter = this.callback;
            result = Boolean.TRUE;
            emitter.onSuccess(result);
            break;
         // Covers every kind not listed above, such as 7.
         default:
            emitter = this.callback;
            result = Boolean.TRUE;
            emitter.onSuccess(result);
      }

   }

   /**
    * Every branch stores the callback the same way; kind matters only in onClick.
    */
   public ChoiceClickListener(SingleEmitter callback, int kind) {
      this.kind = kind;
      switch (kind) {
      case 1:
         this.callback = callback;
         break;
      case 2:
         this.callback = callback;
         break;
      case 3:
         this.callback = callback;
         break;
      case 4:
         this.callback = callback;
         break;
      case 5:
         this.callback = callback;
         break;
      case 6:
         this.callback = callback;
         break;
      case 7:
         this.callback = callback;
         break;
      default:
         this.callback = callback;
      }

   }
}
