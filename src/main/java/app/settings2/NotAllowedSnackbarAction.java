package app.settings2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.pricealert.SnackbarDismissCallback;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import jp.torreza.android.R;

/**
 * Snackbar prompts that answer as a Single (PriceAlertRouterImpl.observeCanDelete). Kind 1: the
 * app's notifications are off, so price alerts can't reach the user; the snackbar offers the
 * notification settings. It emits true when the user takes that action and false when it goes away
 * otherwise (SnackbarDismissCallback); the first answer counts.
 */
public final class NotAllowedSnackbarAction implements SingleOnSubscribe<Boolean> {
    public final View view;
    public final int kind;

    public NotAllowedSnackbarAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        Snackbar snackbar = Snackbar.make(view, R.string.price_alert_notification_not_allowed, Snackbar.LENGTH_LONG);
        snackbar.setAction(view.getContext().getString(R.string.price_alert_notification_setting), v -> emitter.onSuccess(Boolean.TRUE));
        snackbar.addCallback(new SnackbarDismissCallback(emitter));
        snackbar.show();
    }
}
