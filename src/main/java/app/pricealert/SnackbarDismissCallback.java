package app.pricealert;

import com.google.android.material.snackbar.Snackbar;

/**
 * Every dismissal emits FALSE to the emitter, whatever the event code is.
 */
public final class SnackbarDismissCallback extends Snackbar.Callback {

    public final zd.n_2<Boolean> emitter;

    public SnackbarDismissCallback(zd.n_2<Boolean> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void a(Object snackbar, int event) {
        ((ke.a_2.a_3) this.emitter).b(Boolean.FALSE);
    }
}
