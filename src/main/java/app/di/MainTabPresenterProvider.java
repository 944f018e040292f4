/*
 * Constructs a MainTabPresenter from twelve scope lookups: a TabView plus eleven repositories,
 * interactors and services from app.identification3. The scope parameter is named $this$single
 * rather than $this$factory as in the other providers here, but the body works the same way:
 * null-check both inputs, resolve each dependency by its Kotlin class with no qualifier or
 * parameters, and pass them in constructor order.
 */
package app.di;

import app.identification3.AuthRepository;
import app.identification3.DisplayThemeRepository;
import app.identification3.EkycRepository;
import app.identification3.IdentificationStepProvider;
import app.identification3.ScreenLockRepository;
import app.identification3.TutorialStateSource;
import app.identification3.UserLevelInteractor;
import app.identification3.UserRepository;
import app.identification3.UserSettingsService;
import app.identification3.DeviceUseCase;
import app.identification3.WalletRepository;

import app.tab.observable.TabView;

import jp.torreza.android.ui.tab.MainTabPresenter;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainTabPresenterProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final MainTabPresenterProvider INSTANCE = new MainTabPresenterProvider();

    public MainTabPresenterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right, TabView first and WalletRepository last; the first one Koin
        // cannot resolve throws, so later ones are never attempted and no presenter is created.
        // The ScreenLockRepository here is the app.identification3 type, a different class key
        // from the app.screenlock one that SessionFacadeProvider uses.
        return new MainTabPresenter((TabView) $this$single.get(Reflection.getOrCreateKotlinClass(TabView.class), null, null), (UserRepository) $this$single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (AuthRepository) $this$single.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (ScreenLockRepository) $this$single.get(Reflection.getOrCreateKotlinClass(ScreenLockRepository.class), null, null), (UserSettingsService) $this$single.get(Reflection.getOrCreateKotlinClass(UserSettingsService.class), null, null), (DeviceUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(DeviceUseCase.class), null, null), (DisplayThemeRepository) $this$single.get(Reflection.getOrCreateKotlinClass(DisplayThemeRepository.class), null, null), (TutorialStateSource) $this$single.get(Reflection.getOrCreateKotlinClass(TutorialStateSource.class), null, null), (UserLevelInteractor) $this$single.get(Reflection.getOrCreateKotlinClass(UserLevelInteractor.class), null, null), (IdentificationStepProvider) $this$single.get(Reflection.getOrCreateKotlinClass(IdentificationStepProvider.class), null, null), (EkycRepository) $this$single.get(Reflection.getOrCreateKotlinClass(EkycRepository.class), null, null), (WalletRepository) $this$single.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null));
    }
}
