/*
 * Listener that passes a failed task's exception on to an RxJava single emitter.
 */
package app.storage;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.core.SingleEmitter;


/**
 * Passes a task failure on to the single's emitter as its error.
 */
public final class ErrorForwarder implements OnFailureListener {

    public final int kind;
    public final SingleEmitter target;

    public ErrorForwarder(SingleEmitter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        // The switch on kind has two branches, but both call target.onError(e), so every kind
        // value ends the single with the same exception.
        switch (this.kind) {
            case 0:
                this.target.onError(e);
                return;
            default:
                this.target.onError(e);
                return;
        }
    }
}
