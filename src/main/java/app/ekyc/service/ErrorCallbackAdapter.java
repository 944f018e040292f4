package app.ekyc.service;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Passes the failure of a Play-services task on to an Rx emitter as its error. The kind says
 * which emitter it is, as in SuccessCallbackAdapter: 1 an ObservableEmitter, 2 a
 * CompletableEmitter, any other kind a SingleEmitter.
 */
public final class ErrorCallbackAdapter implements OnFailureListener {
    public final Object emitter;
    public final int kind;

    public ErrorCallbackAdapter(Object emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 1:
                ((ObservableEmitter) emitter).onError(e);
                return;
            case 2:
                ((CompletableEmitter) emitter).onError(e);
                return;
            default:
                ((SingleEmitter) emitter).onError(e);
        }
    }
}
