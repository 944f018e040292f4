package app.kycstep3;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Hands one result to the Single that waits for it (the KYC step 3 screen's picked file).
 */
public final class EmitterListener {
    public final SingleEmitter<Object> emitter;

    @SuppressWarnings("unchecked")
    public EmitterListener(SingleEmitter<?> emitter) {
        this.emitter = (SingleEmitter<Object>) emitter;
    }

    public void onResult(Object result) {
        emitter.onSuccess(result);
    }
}
