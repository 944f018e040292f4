/*
 * Two loaders for the settings presenter, each started by a Unit signal. Kind 0 reads the stored
 * rates unit from the chart configuration use case. Any other kind resets settings through the
 * subscribe use case.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class SettingsLoadFunction implements Function {
    // Selects the variant run by this instance.
    public final int kind;
    public final SettingsPresenter presenter;

    public SettingsLoadFunction(SettingsPresenter settingsPresenter, int kind) {
        this.kind = kind;
        this.presenter = settingsPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsPresenter settingsPresenter = this.presenter;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                return settingsPresenter.chartConfigUseCase.getRatesUnit().toObservable();
            default:
                SettingsPresenter settingsPresenter2 = this.presenter;
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(settingsPresenter2, "this$0");
                // onErrorReturnItem turns a failed reset into one Unit emission, so the caller's
                // chain continues the same way as after a successful reset.
                return settingsPresenter2.subscribeUseCase.resetSettings().toObservable().onErrorReturnItem(Unit.INSTANCE);
        }
    }
}
