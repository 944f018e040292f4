package app.di;

import repository.CurrencyPreferenceInteractor;
import app.identification3.IdentificationStepProvider;
import repository.LanguageInteractor;
import repository.NotificationInteractor;
import repository.PreferenceInteractor;
import repository.SecurityInteractor;
import repository.SettingsInteractor;
import repository.ThemeInteractor;

import app.settings.SettingView;
import app.settings.SettingsPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Each call builds a new SettingsPresenter from nine scope lookups, one for each constructor
 * parameter.
 */
public final class NonupleDependencyFactory extends Lambda implements Function2 {
    public static final NonupleDependencyFactory INSTANCE = new NonupleDependencyFactory();

    public NonupleDependencyFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run in argument order, and each cast must match the parameter type at that
        // position. Adding or reordering a SettingsPresenter parameter means editing this call in
        // step. A failed lookup stops all later ones.
        return new SettingsPresenter((SettingView) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingView.class), null, null), (SettingsInteractor) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsInteractor.class), null, null), (LanguageInteractor) $this$factory.get(Reflection.getOrCreateKotlinClass(LanguageInteractor.class), null, null), (PreferenceInteractor) $this$factory.get(Reflection.getOrCreateKotlinClass(PreferenceInteractor.class), null, null), (ThemeInteractor) $this$factory.get(Reflection.getOrCreateKotlinClass(ThemeInteractor.class), null, null), (NotificationInteractor) $this$factory.get(Reflection.getOrCreateKotlinClass(NotificationInteractor.class), null, null), (SecurityInteractor) $this$factory.get(Reflection.getOrCreateKotlinClass(SecurityInteractor.class), null, null), (IdentificationStepProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(IdentificationStepProvider.class), null, null), (CurrencyPreferenceInteractor) $this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyPreferenceInteractor.class), null, null));
    }
}
