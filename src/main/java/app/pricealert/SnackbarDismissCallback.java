/*
 * Completes a Boolean Single with false whenever the attached Snackbar is dismissed, whatever the
 * reason, including an action click; if the emitter already produced a value, a SingleCreate
 * emitter ignores this later one.
 */
package app.pricealert;

import com.google.android.material.snackbar.Snackbar;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class SnackbarDismissCallback extends Snackbar.Callback {

    public final SingleEmitter<Boolean> emitter;

    public SnackbarDismissCallback(SingleEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        ((SingleEmitter) this.emitter).onSuccess(Boolean.FALSE);
    }
}
