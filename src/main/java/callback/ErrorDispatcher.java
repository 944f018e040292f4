package callback;

import app.signup.EmailConfirmPresenterImpl;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.R;
import jp.torreza.android.TorrezaApplication;

/**
 * The email confirmation screen's resend result: once the confirmation email has gone again, the
 * user is told so in a toast.
 */
public final class ErrorDispatcher implements Consumer<Object> {
    public final EmailConfirmPresenterImpl presenter;

    public ErrorDispatcher(EmailConfirmPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        presenter.router.showToast(TorrezaApplication.getInstance().getString(R.string.email_confirm_resent));
    }
}
