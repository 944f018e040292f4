package app.identification3;

import java.util.List;

import jp.torreza.android.entity.application.ui.OtherAppScheme;
import jp.torreza.android.entity.domain.user.auth.PasswordStrength;
import jp.torreza.android.entity.domain.user.auth.SignInStatus;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

/**
 * Session and account operations. signIn and signInLegacy both return a SignInStatus. register
 * takes an affiliate value alongside the credentials.
 */
public interface AuthRepository {
    public Single<Unit> clearSession();

    public Single<Unit> confirmEmail();

    public Single<Boolean> isLoggedIn();

    public Single<String> getUserId();

    public Single<String> getLinkedAccountName(String key);

    public Single<PasswordStrength> getPasswordStrength(String password);

    public Single<Unit> deleteAccount();

    public Single<SignInStatus> signInLegacy(String email, String password);

    public Single<Unit> signOut();

    public Single<String> getSessionToken();

    // The check of a sign-in code (the SMS screen's AuthPresenter sends its code here), followed
    // by a fresh read of the user status.
    public Single<Unit> requestPasswordReset(String email);

    Single<List<OtherAppScheme>> getOtherAppSchemes();

    Single<Unit> refreshSession();


    public Single<SignInStatus> signIn(String email, String password);

    Single<Unit> register(String email, String password, String affiliate);

    /**
     * First step of sign-up: hands on the address entered, for the password step that follows
     * (the account is made, and the confirmation email sent, by register).
     */
    Single<String> sendEmail(String email);

    /** Sends the sign-up confirmation email again. */
    Single<Unit> resendConfirmation();

}
