package service;

import api.SessionService;

import app.callbacks2.ResponseMapper;
import app.network2.ApiClientProvider;

import io.reactivex.rxjava3.core.Single;

import jp.torreza.android.entity.domain.user.auth.SignInStatus;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The session calls of the mobile API (api.SessionService, on the client the server setting
 * points at), in the forms SessionFacade calls them: sign-in, sign-up, the SMS and two-factor
 * checks, sending the confirmation email again, and sign-out. Sign-in answers are read into a
 * SignInStatus by the app's own mapper.
 */
public final class SessionClient {
    public final ApiClientProvider apiClient;

    public SessionClient(ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    private SessionService service() {
        return apiClient.createRetrofit().create(SessionService.class);
    }

    /** Signs in with the reCAPTCHA token ("" when it is skipped). */
    public Single<SignInStatus> login(String email, String password, String recaptchaToken) {
        return service().signIn(email, password, null, recaptchaToken).map(response -> (SignInStatus) ResponseMapper.signInStatusMapper.apply(response));
    }

    public Single<SignInStatus> signIn(String email, String password) {
        return service().signIn(email, password, null, null).map(response -> (SignInStatus) ResponseMapper.signInStatusMapper.apply(response));
    }

    /** Signs in with the code the confirmation email carried. */
    public Single<SignInStatus> signInWithEmailToken(String email, String password, String emailToken) {
        return service().signIn(email, password, emailToken, null).map(response -> (SignInStatus) ResponseMapper.signInStatusMapper.apply(response));
    }

    /**
     * The session call of SessionFacade.register. The app's own caller of that is the sign-in's
     * two-factor screen, with email, password and the authenticator code: the two-factor sign-in.
     * Without a code (the sign-up's password step) it registers email and password.
     */
    public Single<Unit> register(String email, String password, String authCode) {
        if (authCode != null) {
            return authenticateTwoFactor(email, password, authCode);
        }
        return service().signUp(email, password, null, null).map(response -> Unit.INSTANCE);
    }

    /** Sends the code of the sign-in's SMS check. */
    public Single<Unit> requestPasswordReset(String authCode) {
        return service().verifySmsAuth(authCode);
    }

    /** Sends the SMS code of the sign-in again. */
    public Single<Unit> refreshSession() {
        return service().sendSmsCode();
    }

    public Single<Unit> resendEmail() {
        return service().sendEmail(null);
    }

    public Single<Unit> authenticateTwoFactor(String email, String password, String authCode) {
        return service().authenticateTwoFactor(email, password, authCode).map(response -> Unit.INSTANCE);
    }

    public Single<Unit> signOut() {
        return service().signOut(null);
    }

    public Single<Unit> clearSession() {
        return service().signOut(null);
    }
}
