package androidx.biometric;

import com.jakewharton.rxrelay3.BehaviorRelay;

import app.signup.EmailConfirmPresenterImpl;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The email confirmation screen's resend tap: asks the user, in the router's dialog naming the
 * email the relay holds now, whether to send the confirmation email again; the answer goes on.
 */
public final class EmailResendMapper implements Function<Object, ObservableSource<Boolean>> {
    public final EmailConfirmPresenterImpl presenter;
    public final BehaviorRelay<String> email;

    public EmailResendMapper(EmailConfirmPresenterImpl presenter, BehaviorRelay<String> email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public ObservableSource<Boolean> apply(Object unit) {
        String address = email.getValue();
        return presenter.router.requestEmailCheck(address == null ? "" : address).toObservable();
    }
}
