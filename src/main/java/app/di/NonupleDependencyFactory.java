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

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call builds a new SettingsPresenter from nine scope lookups, one for each constructor
 * parameter.
 */
public final class NonupleDependencyFactory extends j_2 implements p_2 {
    public static final NonupleDependencyFactory INSTANCE = new NonupleDependencyFactory();

    public NonupleDependencyFactory() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // The lookups run in argument order, and each cast must match the parameter type at that
        // position. Adding or reordering a SettingsPresenter parameter means editing this call in
        // step. A failed lookup stops all later ones.
        return new SettingsPresenter((SettingView) $this$factory.a(v_2.a(SettingView.class), null, null), (SettingsInteractor) $this$factory.a(v_2.a(SettingsInteractor.class), null, null), (LanguageInteractor) $this$factory.a(v_2.a(LanguageInteractor.class), null, null), (PreferenceInteractor) $this$factory.a(v_2.a(PreferenceInteractor.class), null, null), (ThemeInteractor) $this$factory.a(v_2.a(ThemeInteractor.class), null, null), (NotificationInteractor) $this$factory.a(v_2.a(NotificationInteractor.class), null, null), (SecurityInteractor) $this$factory.a(v_2.a(SecurityInteractor.class), null, null), (IdentificationStepProvider) $this$factory.a(v_2.a(IdentificationStepProvider.class), null, null), (CurrencyPreferenceInteractor) $this$factory.a(v_2.a(CurrencyPreferenceInteractor.class), null, null));
    }
}
