/*
 * Completes a stored SingleEmitter with a fixed value when a dialog button is clicked, with the
 * value chosen by the kind given at construction. Kinds 0 and 3 emit TRUE, and kind 1 emits
 * StoreReviewStatus.NEGATIVE_CANCELED. Kinds 2, 4 and 5, and any other value, emit FALSE.
 * AlertDialogAction uses kind 0 for its sign-out confirm button.
 */
package app.settings;

import android.content.DialogInterface;

import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class StoreReviewDialogListener implements DialogInterface.OnClickListener {
    /**
     * Stored as given. A Single takes only its first value, so a later click after a result cannot
     * change that result.
     */
    public final SingleEmitter callback;
    public final int kind;

    /**
     * Every branch stores the callback in the same way, so kind alone decides what onClick sends.
     * The callback must be a SingleCreate.Emitter at runtime, or onClick throws ClassCastException.
     */
    public StoreReviewDialogListener(SingleEmitter callback, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0: case 3:
                this.callback = callback;
                break;
            case 1: case 2:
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
            default:
                this.callback = callback;
                break;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The which argument is ignored, so one instance yields the same value for whichever
        // button index the dialog reports.
        switch (this.kind) {
            case 0: {
                ((SingleEmitter) (this.callback)).onSuccess(Boolean.TRUE);
                break;
            }

            // Kind 1 is the only kind emitting a StoreReviewStatus, so the Single it completes
            // must accept that type instead of a Boolean.
            case 1: {
                ((SingleEmitter) (this.callback)).onSuccess(StoreReviewStatus.NEGATIVE_CANCELED);
                break;
            }

            case 2: {
                ((SingleEmitter) (this.callback)).onSuccess(Boolean.FALSE);
                break;
            }

            // Kind 3 repeats kind 0's TRUE result; the constructor's switch groups these two kinds
            // together as well.
            case 3: {
                ((SingleEmitter) (this.callback)).onSuccess(Boolean.TRUE);
                break;
            }

            case 4: {
                ((SingleEmitter) (this.callback)).onSuccess(Boolean.FALSE);
                break;
            }

            case 5: {
                ((SingleEmitter) (this.callback)).onSuccess(Boolean.FALSE);
                break;
            }

            // Kind 6 and any unlisted kind land here and emit FALSE, the same as kinds 2, 4 and 5.
            default: {
                ((SingleEmitter) (this.callback)).onSuccess(Boolean.FALSE);
                break;
            }

        }
    }
}
