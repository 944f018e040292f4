/*
 * Turns a dialog button press into one result. For kinds 0 to 4, it completes a stored
 * SingleEmitter with a fixed Boolean or StoreReviewStatus value. For the View constructor, it
 * tries to start a phone-call intent from the view's context. The kind field, fixed in a
 * constructor, is the only thing onClick switches on, and target holds the emitter or the view
 * that the chosen case casts it to.
 */
package app.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * kind must be 0 to 4, and the emitter must be a SingleCreate.Emitter at runtime. Any other kind falls
     * through to the default case, which casts the target to View and throws ClassCastException.
     */
    public DialogChoiceListener(SingleEmitter target, int kind) {
        // Every branch stores the same reference, so listeners built with this constructor differ
        // only in kind.
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = target;
                break;
            case 2:
                this.target = target;
                break;
            case 3:
                this.target = target;
                break;
            default:
                this.target = target;
                break;
        }
    }


    /**
     * Kind 5 is fixed here so that onClick reaches its default branch, the only one that reads
     * target as a View.
     */
    public DialogChoiceListener(View target) {
        this.kind = 5;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The which argument is ignored: the listener's own kind, not the pressed button index,
        // decides the result, so each button needs its own instance.
        switch (this.kind) {
            case 0: {
                ((SingleEmitter) (this.target)).onSuccess(Boolean.FALSE);
                break;
            }

            // Kind 1 emits a StoreReviewStatus rather than a Boolean, so the Single it completes
            // must accept that value type.
            case 1: {
                ((SingleEmitter) (this.target)).onSuccess(StoreReviewStatus.POSITIVE_REVIEWED);
                break;
            }

            case 2: {
                ((SingleEmitter) (this.target)).onSuccess(Boolean.FALSE);
                break;
            }

            case 3: {
                ((SingleEmitter) (this.target)).onSuccess(Boolean.TRUE);
                break;
            }

            case 4: {
                ((SingleEmitter) (this.target)).onSuccess(Boolean.TRUE);
                break;
            }

            default: {
                View view = (View) (this.target);
                // ACTION_CALL with a tel: URI asks the system to place the call directly to the
                // number written here, rather than just opening a dialer.
                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:0300000000"));
                try {
                    view.getContext().startActivity(intent);
                } catch (Throwable e) {}
                break;
            }

        }
    }
}
