package wallet;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error ends of the sell screen (app.buyorder.BuySellPresenter)'s streams: each chain shows its own failures before this (router.showError),
 * so the error is dropped here.
 */
public final class WalletAnalytics {
    private WalletAnalytics() {
    }

    public static final Consumer<Throwable> walletOpen = error -> {
    };
}
