package settings;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error ends of the sell screen (app.buyorder.BuySellPresenter)'s streams: each chain shows its own failures before this (router.showError),
 * so the error is dropped here.
 */
public final class SettingsErrorConsumers {
    private SettingsErrorConsumers() {
    }

    public static final Consumer<Throwable> errorHandlerD = error -> {
    };
}
