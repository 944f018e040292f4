/*
 * Holds the rates-unit and sign-out steps of the settings presenter, chosen by kind. Kind 0 stores
 * a rates unit picked by a Boolean. Kind 1 turns a Unit signal into a sign-out call observed on
 * the main thread and sends its errors to AccountFunction kind 2. Any other kind shows a Throwable
 * through the router and completes empty. SettingMenuFunction kind 2 reuses that last branch for
 * failures while loading menus.
 */
package app.settings;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import app.identification3.ChartSettingsRepository;

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class CurrencyRatesFunction implements Function {
    // Selects the variant run by this instance.
    public final int kind;
    public final SettingsPresenter presenter;

    public CurrencyRatesFunction(SettingsPresenter settingsPresenter, int kind) {
        this.kind = kind;
        this.presenter = settingsPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsPresenter settingsPresenter2 = this.presenter;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter2, "this$0");
                ChartSettingsRepository chartSettingsRepository = settingsPresenter2.chartConfigUseCase;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true selects BTC and false selects JPY, so a toggle emitting true stores
                // CurrencyRatesUnit.BTC. The null check fails with a named NullPointerException
                // before the Boolean is unboxed.
                return chartSettingsRepository.setRatesUnit(bool.booleanValue() ? CurrencyRatesUnit.BTC : CurrencyRatesUnit.JPY).toObservable();
            case 1:
                SettingsPresenter settingsPresenter3 = this.presenter;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter3, "this$0");
                // Sign-out errors arrive after the switch to the main thread. They go to
                // AccountFunction kind 2, which falls into its default branch: it shows the error
                // and completes empty, so the stream does not end with the error.
                Observable observeOn = settingsPresenter3.sessionUseCase.signOut().toObservable().observeOn(AndroidSchedulers.mainThread());
                AccountFunction accountFunction = new AccountFunction(settingsPresenter3, 2);
                return new ObservableOnErrorNext<>(observeOn, accountFunction);
            default:
                SettingsPresenter settingsPresenter = this.presenter;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                SettingView settingView = settingsPresenter.router;
                Intrinsics.checkNotNullExpressionValue(th, "throwable");
                // Returns ObservableEmpty.INSTANCE after showing the error instead of throwing.
                settingView.showError(th);
                return ObservableEmpty.INSTANCE;
        }
    }
}
