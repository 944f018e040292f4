package app.ekyc.service;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;

/**
 * Passes the success of a Play-services task (a messaging topic subscription ...) on to an Rx
 * emitter. The kind says which emitter it is: 1 an ObservableEmitter, which gets Unit and then
 * completes; 2 a CompletableEmitter, which completes; any other kind a SingleEmitter, which gets
 * Unit.
 */
public final class SuccessCallbackAdapter implements OnSuccessListener {
    public final Object emitter;
    public final int kind;

    public SuccessCallbackAdapter(Object emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 1:
                ((ObservableEmitter) emitter).onNext(Unit.INSTANCE);
                ((ObservableEmitter) emitter).onComplete();
                return;
            case 2:
                ((CompletableEmitter) emitter).onComplete();
                return;
            default:
                ((SingleEmitter) emitter).onSuccess(Unit.INSTANCE);
        }
    }
}
