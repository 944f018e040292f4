package app.ekyc.service;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Passes the failure of a Play-services task on to the single waiting for it, as its error. The
 * kinds are those of SuccessCallbackAdapter.
 */
public final class ErrorCallbackAdapter implements OnFailureListener {
    public final SingleEmitter emitter;
    public final int kind;

    public ErrorCallbackAdapter(SingleEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        emitter.onError(e);
    }
}
