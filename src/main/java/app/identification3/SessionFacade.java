/*
 * Implements sign-in, registration, password reset, session clearing and related account actions
 * by chaining RxJava Singles over an injected SessionClient and local stores. Several flows start
 * with a SessionClient call and continue through handler objects built around this facade:
 * SettingsLoadHandler, SignInFlowHandler, CacheResetFunction and SessionStatusHandler. Each of
 * those handlers is built with 0 in one flow and 1 in another. confirmEmail also writes cookies
 * and the screen-lock type directly at call time rather than on subscription.
 */
package app.identification3;

import android.content.Context;

import java.util.List;

import app.action.SwitchCallback;
import app.adapter.TaggedDelegate;
import app.callbacks.Dispatcher;
import cookie.CookieDataStore;
import app.repository.AppSettingsSource;
import app.repository.NotificationSettingRepository;
import app.repository.SecurityRepository;
import app.repository.UserStatusReader;
import dispatch.PasswordStrengthMapper;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.application.ui.OtherAppScheme;
import jp.torreza.android.entity.domain.user.auth.PasswordStrength;
import jp.torreza.android.entity.domain.user.auth.SignInStatus;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.SortFn;
import app.screenlock.ScreenLockRepository;
import app.security.SecureStore;
import service.SessionClient;
import app.storage.StringProvider;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext;

public final class SessionFacade implements AuthRepository {

    public final Context context;
    public final AppSettingsSource debugConfigRepository;
    public final UserStatusReader frontUserApiRepository;
    public final NotificationSettingRepository userCacheRepository;
    public final SecurityRepository userConfigRepository;
    public final SessionClient sessionService;
    public final SecureStore clipboardDataStore;
    public final CookieDataStore cookieDataStore;
    public final StringProvider reCaptchaDataStore;
    public final ScreenLockRepository secureConfigDataStore;

    public SessionFacade(
            Context context,
            AppSettingsSource debugConfigRepository,
            UserStatusReader frontUserApiRepository,
            NotificationSettingRepository userCacheRepository,
            SecurityRepository userConfigRepository,
            SessionClient sessionService,
            SecureStore clipboardDataStore,
            CookieDataStore cookieDataStore,
            StringProvider reCaptchaDataStore,
            ScreenLockRepository secureConfigDataStore
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(debugConfigRepository, "debugConfigRepository");
        Intrinsics.checkNotNullParameter(frontUserApiRepository, "frontUserApiRepository");
        Intrinsics.checkNotNullParameter(userCacheRepository, "userCacheRepository");
        Intrinsics.checkNotNullParameter(userConfigRepository, "userConfigRepository");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(clipboardDataStore, "clipboardDataStore");
        Intrinsics.checkNotNullParameter(cookieDataStore, "cookieDataStore");
        Intrinsics.checkNotNullParameter(reCaptchaDataStore, "reCaptchaDataStore");
        Intrinsics.checkNotNullParameter(secureConfigDataStore, "secureConfigDataStore");

        this.context = context;
        this.debugConfigRepository = debugConfigRepository;
        this.frontUserApiRepository = frontUserApiRepository;
        this.userCacheRepository = userCacheRepository;
        this.userConfigRepository = userConfigRepository;
        this.sessionService = sessionService;
        this.clipboardDataStore = clipboardDataStore;
        this.cookieDataStore = cookieDataStore;
        this.reCaptchaDataStore = reCaptchaDataStore;
        this.secureConfigDataStore = secureConfigDataStore;
    }

    @Override
    public Single<Unit> requestPasswordReset(final String email) {
        // Three steps run in order, each only after the previous one succeeds: the reset request,
        // then the Single from SettingsLoadHandler(this, 1), then the one from
        // SignInFlowHandler(this, 1), whose Unit is the result. The email is passed on without a
        // null check.
        Single phase1 = sessionService.requestPasswordReset(email);
        SettingsLoadHandler settingsLoad = new SettingsLoadHandler(this, 1);
        SingleFlatMap loaded = new SingleFlatMap<>(phase1, settingsLoad);
        return new SingleFlatMap<>(loaded, new SignInFlowHandler(this, 1));
    }

    @Override
    public Single<Unit> signOut() {
        return sessionService.signOut();
    }

    @Override
    public Single<String> getSessionToken() {
        SettingsLoadHandler settingsLoad = new SettingsLoadHandler(this, 0);
        // Here SettingsLoadHandler(this, 0) is the subscribe callback, so it runs once per
        // subscription and decides the emitted String, whereas requestPasswordReset uses the same
        // class with 1 as a flatMap step.
        return new SingleCreate<>(settingsLoad);
    }

    @Override
    public Single<List<OtherAppScheme>> getOtherAppSchemes() {
        // The installed schemes are read from the Context when this method is called and wrapped
        // in SingleJust, so a later subscription still emits that earlier snapshot.
        List<OtherAppScheme> otherAppSchemes = OtherAppScheme.Companion.getInstalledSchemes(context);
        return new SingleJust<>(otherAppSchemes);
    }

    @Override
    public Single<Unit> refreshSession() {
        return sessionService.refreshSession();
    }

    @Override
    public Single<Unit> clearSession() {
        // Order matters here. CacheResetFunction runs after clearSession succeeds, and
        // SessionStatusHandler catches an error from either step and supplies a replacement
        // Single. ObserverDispatcher then sees a success from either path, and ActionDispatcher is
        // invoked only for an error that gets past the resume step. Moving the resume step after
        // doOnSuccess would stop ObserverDispatcher from seeing recovered results.
        Single signOutSingle = sessionService.clearSession();

        CacheResetFunction cacheReset = new CacheResetFunction(this, 0);
        SessionStatusHandler onError = new SessionStatusHandler(this, 0);
        ObserverDispatcher afterCleanup = new ObserverDispatcher(this);
        ActionDispatcher doFinally = new ActionDispatcher(this);

        SingleFlatMap reset = new SingleFlatMap<>(signOutSingle, cacheReset);
        SingleResumeNext resumed = new SingleResumeNext<>(reset, onError);
        SingleDoOnSuccess observed = new SingleDoOnSuccess<>(resumed, afterCleanup);
        return new SingleDoOnError<>(observed, doFinally);
    }

    @Override
    public Single<SignInStatus> signIn(String email, String password) {
        return sessionService.signIn(email, password);
    }

    @Override
    public Single<Unit> register(String email, String password, String captcha) {
        // email and password are null-checked but captcha is not. After registration succeeds,
        // CacheResetFunction(this, 1) and then SessionStatusHandler(this, 1) run as successive
        // flatMap steps, whereas clearSession uses SessionStatusHandler as an error fallback.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");

        Single registerSingle = sessionService.register(email, password, captcha);

        CacheResetFunction cacheReset = new CacheResetFunction(this, 1);
        SessionStatusHandler statusHandler = new SessionStatusHandler(this, 1);

        SingleFlatMap reset = new SingleFlatMap<>(registerSingle, cacheReset);
        return new SingleFlatMap<>(reset, statusHandler);
    }

    @Override
    public Single<Unit> confirmEmail() {
        // These two writes run when confirmEmail is called, whether or not the result is ever
        // subscribed; only the setLockEnabled(false) result feeds the returned Single, mapped by
        // TaggedDelegate(this) into the emitted Unit.
        cookieDataStore.clearCookies();
        secureConfigDataStore.setScreenLockType(ScreenLockType.NONE);

        Single setLockEnabled = userConfigRepository.setLockEnabled(false);
        return setLockEnabled.map(new TaggedDelegate(this));
    }

    @Override
    public Single<Boolean> isLoggedIn() {
        return userConfigRepository.isLockEnabled();
    }

    @Override
    public Single<String> getUserId() {
        // The value popped from clipboardDataStore is mapped through SortFn.SIX_DIGIT_PATTERN,
        // whose output is the emitted String.
        return clipboardDataStore.pop().map(SortFn.SIX_DIGIT_PATTERN);
    }

    @Override
    public Single<String> getLinkedAccountName(String userId) {
        // CallbackDispatcher captures userId and this facade and runs as the subscribe callback,
        // so its work repeats on every subscription; userId is not null-checked here.
        CallbackDispatcher identity = new CallbackDispatcher(userId, this);
        return new SingleCreate<String>((io.reactivex.rxjava3.core.SingleOnSubscribe) identity);
    }

    @Override
    public Single<PasswordStrength> getPasswordStrength(String password) {
        PasswordStrengthMapper strengthMapper = new PasswordStrengthMapper(password, 1);
        return new SingleCreate<>(strengthMapper);
    }

    @Override
    public Single<Unit> deleteAccount() {
        // The lock-enabled Boolean is mapped by Dispatcher(this) to the Unit result, and nothing
        // in this method calls sessionService.
        Single isLockEnabled = userConfigRepository.isLockEnabled();
        Dispatcher mappedToUnit = new Dispatcher(this);
        return isLockEnabled.map(mappedToUnit);
    }

    @Override
    public Single<SignInStatus> signInLegacy(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");

        // debugConfigRepository.isEnabled() is read first and SignInFlowHandler(this, 0) continues
        // from its Boolean. Only then does SwitchCallback, which holds email and password, produce
        // the SignInStatus Single.
        Single isSmsAuthEnabled = debugConfigRepository.isEnabled();
        SignInFlowHandler onSmsAuthResult = new SignInFlowHandler(this, 0);
        SwitchCallback performSignIn = new SwitchCallback(this, email, password);

        SingleFlatMap checked = new SingleFlatMap<>(isSmsAuthEnabled, onSmsAuthResult);
        return new SingleFlatMap<>(checked, (io.reactivex.rxjava3.functions.Function) performSignIn);
    }

    @Override
    public io.reactivex.rxjava3.core.Single<String> sendEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // No request is made: the checked email is emitted straight back.
        return io.reactivex.rxjava3.core.Single.just(email);
    }

    @Override
    public io.reactivex.rxjava3.core.Single<Unit> resendConfirmation() {
        return sessionService.resendEmail();
    }

}
