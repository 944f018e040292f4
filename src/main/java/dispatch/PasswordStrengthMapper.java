package dispatch;

import com.jakewharton.rxrelay3.PublishRelay;

import app.signup.SignUpPresenterImpl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.user.auth.PasswordStrength;

/**
 * Merged callback of the password steps, named as its callers name it; the mode is fixed by the
 * constructor.
 * <ul>
 * <li>0 (sign-up presenter and its in-progress relay): the register tap's password goes with the
 * email of the screen's arguments to register, then signs in with them; the result is the sign-in
 * status. A refusal of the server is shown, and the register button is on again.</li>
 * <li>1 (a password, the session facade's getPasswordStrength): rates the password from its length
 * and the kinds of characters it mixes.</li>
 * </ul>
 */
public final class PasswordStrengthMapper implements Function<Object, ObservableSource<?>>, SingleOnSubscribe<PasswordStrength> {
    public final int mode;
    public final Object first;
    public final Object second;

    public PasswordStrengthMapper(SignUpPresenterImpl presenter, PublishRelay processing) {
        this.mode = 0;
        this.first = presenter;
        this.second = processing;
    }

    public PasswordStrengthMapper(String password, int mode) {
        this.mode = mode;
        this.first = password;
        this.second = null;
    }

    @Override
    public ObservableSource<?> apply(Object obj) {
        SignUpPresenterImpl presenter = (SignUpPresenterImpl) this.first;
        String password = (String) obj;
        String email = presenter.state == null ? "" : presenter.state.email;
        Observable<?> result = presenter.sessionUseCase.register(email, password, null)
                .flatMap(unit -> presenter.sessionUseCase.signIn(email, password))
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(error -> {
                    // A refusal is shown and ends the tap's processing; the next tap tries again.
                    ((PublishRelay<Boolean>) second).accept(Boolean.FALSE);
                    presenter.router.showError(error);
                    return Observable.empty();
                });
        return result;
    }

    @Override
    public void subscribe(SingleEmitter<PasswordStrength> emitter) {
        emitter.onSuccess(rate((String) this.first));
    }

    /** One point per four characters past the fourth (two at most), and one per kind past the first. */
    static PasswordStrength rate(String password) {
        if (password == null || password.isEmpty()) {
            return PasswordStrength.VERY_WEAK;
        }
        boolean lower = false;
        boolean upper = false;
        boolean digit = false;
        boolean other = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isLowerCase(c)) {
                lower = true;
            } else if (Character.isUpperCase(c)) {
                upper = true;
            } else if (Character.isDigit(c)) {
                digit = true;
            } else {
                other = true;
            }
        }
        int kinds = (lower ? 1 : 0) + (upper ? 1 : 0) + (digit ? 1 : 0) + (other ? 1 : 0);
        int score = Math.min(2, Math.max(0, (password.length() - 4) / 4)) + (kinds - 1);
        PasswordStrength[] values = PasswordStrength.values();
        return values[Math.min(values.length - 1, Math.max(0, score))];
    }
}
