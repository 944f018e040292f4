/*
 * Success listener that turns a task result into a string and emits it on an RxJava single
 * emitter.
 */
package app.storage;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.rxjava3.core.SingleEmitter;



import com.google.android.gms.safetynet.SafetyNetApi;

public final class ResultForwarder implements OnSuccessListener {

    public final int kind;
    public final SingleEmitter target;

    public ResultForwarder(SingleEmitter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            // Kind 0 expects a SafetyNet reCAPTCHA response and emits its token string. A result
            // of another type throws ClassCastException inside this listener.
            case 0:
                ((SingleEmitter) this.target).onSuccess(((SafetyNetApi.RecaptchaTokenResponse) obj).getTokenResult());
                return;
            default:
                ((SingleEmitter) this.target).onSuccess((String) obj);
                return;
        }
    }
}
