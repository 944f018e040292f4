package app.settings;

/**
 * Kind 0 reads the rates unit from chartConfigUseCase. Any other kind calls subscribe instead, and
 * its incoming value is ignored.
 */
public final class SettingsLoadFunction implements ce.h_2 {
    // Selects the variant run by this instance.
    public final int kind;
    public final SettingsPresenter presenter;

    public SettingsLoadFunction(SettingsPresenter settingsPresenter, int kind) {
        this.kind = kind;
        this.presenter = settingsPresenter;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsPresenter settingsPresenter = this.presenter;
                mk.o_2 unit = (mk.o_2) obj;
                yk.h_2.e(settingsPresenter, "this$0");
                return settingsPresenter.chartConfigUseCase.getRatesUnit().toObservable();
            default:
                SettingsPresenter settingsPresenter2 = this.presenter;
                mk.o_2 unit2 = (mk.o_2) obj;
                yk.h_2.e(settingsPresenter2, "this$0");
                return settingsPresenter2.subscribeUseCase.subscribe().j().y(mk.o_2.a);
        }
    }
}
