package app.ekyc.service;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;

/**
 * Passes the success of a Play-services task on to the single waiting for it, as Unit: kind 1
 * the messaging topic subscription (app.dispatch3.ResponseMapper), kind 2 the topic
 * unsubscription (app.dispatch3.DispatchFunction). Both singles only say that the task is done.
 */
public final class SuccessCallbackAdapter implements OnSuccessListener<Object> {
    public final SingleEmitter emitter;
    public final int kind;

    public SuccessCallbackAdapter(SingleEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // Every kind completes its single with Unit; the task's own result (Void) carries nothing.
        emitter.onSuccess(Unit.INSTANCE);
    }
}
