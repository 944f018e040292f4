/*
 * Builds a SettingsPresenter from nine dependencies, each resolved by type from the Koin scope
 * with no qualifier and no parameters. They cover the settings view, device, display theme, auth,
 * setting menu, user settings, other-app scheme, identification step and chart settings types. A
 * new presenter is returned on each call.
 */
package app.di;

import app.identification3.ChartSettingsRepository;
import app.identification3.IdentificationStepProvider;
import app.identification3.DisplayThemeRepository;
import app.identification3.UserSettingsService;
import app.identification3.AuthRepository;
import app.identification3.OtherAppSchemeRepository;
import app.identification3.DeviceUseCase;
import app.identification3.SettingMenuRepository;

import app.settings.SettingView;
import app.settings.SettingsPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NonupleDependencyFactory extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so one static instance is shared.
     */
    public static final NonupleDependencyFactory INSTANCE = new NonupleDependencyFactory();

    public NonupleDependencyFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The ParametersHolder is only null-checked, and none of the nine constructor arguments
        // come from it.
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in the order written, SettingView first and ChartSettingsRepository last.
        // The first one that has no definition throws from get and skips the rest, so a presenter
        // is never built with only some of its dependencies.
        return new SettingsPresenter((SettingView) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingView.class), null, null), (DeviceUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(DeviceUseCase.class), null, null), (DisplayThemeRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(DisplayThemeRepository.class), null, null), (AuthRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (SettingMenuRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingMenuRepository.class), null, null), (UserSettingsService) $this$factory.get(Reflection.getOrCreateKotlinClass(UserSettingsService.class), null, null), (OtherAppSchemeRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(OtherAppSchemeRepository.class), null, null), (IdentificationStepProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(IdentificationStepProvider.class), null, null), (ChartSettingsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository.class), null, null));
    }
}
