package auth;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import jp.torreza.android.R;

/**
 * EmailConfirmView on a screen's view: the alert is a dialog with an OK button, the error a toast
 * with its message.
 */
public final class EmailConfirmViewImpl implements EmailConfirmView {
    public final View view;

    public EmailConfirmViewImpl(View view) {
        this.view = view;
    }

    @Override
    public void showAlert(String message) {
        new AlertDialog.Builder(view.getContext())
                .setMessage(message)
                .setPositiveButton(R.string.common_ok, null)
                .show();
    }

    @Override
    public void showError(Throwable throwable) {
        String message = throwable.getMessage();
        if (message != null) {
            Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
