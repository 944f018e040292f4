package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.repository.AppSettingsSource;
import app.repository.SecurityRepository;
import app.repository.UserStatusReader;
import app.repository.NotificationSettingRepository;

import app.ekyc.service.AuthRepository;

import app.identification3.SessionFacade;

import app.security.SecureStore;

import app.token.TokenStore;

import app.storage.StringProvider;

import app.screenlock.ScreenLockRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * SessionFacade takes the value v_2.a gives for this scope plus nine lookups, ten constructor
 * arguments in all.
 */
public final class SessionFacadeProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final SessionFacadeProvider INSTANCE = new SessionFacadeProvider();

    public SessionFacadeProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // AuthRepository comes from app.ekyc.service and ScreenLockRepository from app.screenlock.
        // These differ from the app.identification3 types of the same names that MainTabPresenter
        // uses, and the casts require these exact types. v_2.a is evaluated before any lookup.
        return new SessionFacade(ModuleExtKt.androidContext($this$factory), (AppSettingsSource) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettingsSource.class), null, null), (UserStatusReader) $this$factory.get(Reflection.getOrCreateKotlinClass(UserStatusReader.class), null, null), (NotificationSettingRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(NotificationSettingRepository.class), null, null), (SecurityRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SecurityRepository.class), null, null), (AuthRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (SecureStore) $this$factory.get(Reflection.getOrCreateKotlinClass(SecureStore.class), null, null), (TokenStore) $this$factory.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null), (StringProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (ScreenLockRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ScreenLockRepository.class), null, null));
    }
}
