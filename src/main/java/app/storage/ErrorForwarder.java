package app.storage;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.core.Emitter;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

/**
 * Passes a task failure on as an error. target must be a SingleCreate.ResultCallback, or the cast
 * throws.
 */
public final class ErrorForwarder implements OnFailureListener {

    public final int kind;
    public final Emitter target;

    public ErrorForwarder(Emitter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        // Every kind forwards the exception the same way.
        switch (this.kind) {
            case 0:
                ((SingleCreate.ResultCallback) this.target).onError(e);
                return;
            default:
                ((SingleCreate.ResultCallback) this.target).onError(e);
                return;
        }
    }
}
