/*
 * Turns a tap on a dialog choice into a Boolean result for an RxJava Single. The constructor
 * stores the emitter together with a type, and onClick resolves the emitter with FALSE or TRUE
 * depending on that type. The target is typed as SingleEmitter, so no branch needs a cast.
 */
package app.pricealert;

import android.content.DialogInterface;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * [DialogInterface] のタップ処理を担当するクラスです.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the Boolean that onClick sends; any value other than 0 to 7 falls to the default
     * branch.
     */
    public final int type;
    public final SingleEmitter<Boolean> target;

    /**
     * All branches store the same emitter, so the switch does not change what is kept.
     */
    public DialogChoiceListener(SingleEmitter<Boolean> e, int type) {
        this.type = type;
        switch (this.type) {
            case 1:
                this.target = e;
                break;
            case 2:
                this.target = e;
                break;
            case 3:
                this.target = e;
                break;
            case 4:
                this.target = e;
                break;
            case 5:
                this.target = e;
                break;
            case 6:
                this.target = e;
                break;
            case 7:
                this.target = e;
                break;
            case 8:
                this.target = e;
                break;
            default:
                this.target = e;
                break;
        }
    }


    /**
     * The tapped item index passed as which is never read; only the type decides the result.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Types 0, 1, 2 and 5 answer FALSE; types 3, 4, 6 and 7 answer TRUE, as does every other
        // value. For example, type 5 gives FALSE, while type 8 and any negative type reach the
        // default branch and give TRUE.
        switch (this.type) {
            case 0: {
                SingleEmitter<Boolean> emitter = this.target;
                Boolean result = Boolean.FALSE;
                emitter.onSuccess(result);
                break;
            }
            case 1: {
                SingleEmitter<Boolean> emitter = this.target;
                Boolean result = Boolean.FALSE;
                emitter.onSuccess(result);
                break;
            }
            case 2: {
                SingleEmitter<Boolean> emitter = this.target;
                Boolean result = Boolean.FALSE;
                emitter.onSuccess(result);
                break;
            }
            case 3: {
                SingleEmitter<Boolean> emitter = this.target;
                Boolean result = Boolean.TRUE;
                emitter.onSuccess(result);
                break;
            }
            case 4: {
                SingleEmitter<Boolean> emitter = this.target;
                Boolean result = Boolean.TRUE;
                emitter.onSuccess(result);
                break;
            }
            case 5: {
                SingleEmitter<Boolean> emitter = this.target;
                Boolean result = Boolean.FALSE;
                emitter.onSuccess(result);
                break;
            }
            case 6: {
                SingleEmitter<Boolean> emitter = this.target;
                Boolean result = Boolean.TRUE;
                emitter.onSuccess(result);
                break;
            }
            case 7: {
                SingleEmitter<Boolean> emitter = this.target;
                Boolean result = Boolean.TRUE;
                emitter.onSuccess(result);
                break;
            }
            // Type 8 from the constructor's case list also lands here, since onClick has no case
            // 8.
            default: {
                SingleEmitter<Boolean> emitter = this.target;
                Boolean result = Boolean.TRUE;
                emitter.onSuccess(result);
                break;
            }
        }
    }
}
