/*
 * Assembles the app.identification3 SessionFacade from the Android Context held by Koin and nine
 * further dependencies taken from the scope by class with no qualifier. Each invoke builds a new
 * facade, while the dependencies come from their own definitions, so this provider does not decide
 * whether they are shared.
 */
package app.di;

import cookie.CookieDataStore;
import service.SessionClient;

import org.koin.android.ext.koin.ModuleExtKt;

import app.repository.AppSettingsSource;
import app.repository.SecurityRepository;
import app.repository.UserStatusReader;
import app.repository.NotificationSettingRepository;


import app.identification3.SessionFacade;

import app.security.SecureStore;


import app.storage.StringProvider;

import app.screenlock.ScreenLockRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * SessionFacade takes ModuleExtKt.androidContext's Context plus nine lookups, ten constructor
 * arguments in all.
 */
public final class SessionFacadeProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * The single shared instance registered as the definition body; it has no fields of its own.
     */
    public static final SessionFacadeProvider INSTANCE = new SessionFacadeProvider();

    public SessionFacadeProvider() {
        super(2);
    }

    /**
     * The scope resolves every constructor argument, while the ParametersHolder is checked but
     * forwarded to no lookup. The ScreenLockRepository resolved here is the app.screenlock type, a
     * different class key from the app.identification3 one that MainTabPresenterProvider uses, so
     * each needs its own definition.
     */
    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        // These checks throw before androidContext or any lookup runs.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The session calls come from SessionClient and the session cookie from CookieDataStore.
        // The Android context is evaluated before any lookup.
        return new SessionFacade(ModuleExtKt.androidContext($this$factory), (AppSettingsSource) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettingsSource.class), null, null), (UserStatusReader) $this$factory.get(Reflection.getOrCreateKotlinClass(UserStatusReader.class), null, null), (NotificationSettingRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(NotificationSettingRepository.class), null, null), (SecurityRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SecurityRepository.class), null, null), (SessionClient) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionClient.class), null, null), (SecureStore) $this$factory.get(Reflection.getOrCreateKotlinClass(SecureStore.class), null, null), (CookieDataStore) $this$factory.get(Reflection.getOrCreateKotlinClass(CookieDataStore.class), null, null), (StringProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (ScreenLockRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ScreenLockRepository.class), null, null));
    }
}
