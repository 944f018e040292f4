/*
 * Three use-case calls for WalletPresenter's flatMap chains, picked by kind. Kind 0 reads the
 * net-assets-ratio setting and kind 1 the currency-filter type when their buttons are pressed.
 * Kind 2 sends the wallet taken with each timer tick to updateWallet. Kinds 0 and 1 ignore their
 * Unit input.
 */
package app.wallet;

import jp.torreza.android.entity.domain.wallet.Wallet;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WalletFunction implements Function {

    public final int kind;
    public final WalletPresenter owner;

    @Override
    public final Object apply(Object o) {
        // Any kind other than 0 or 1 runs apply2.
        switch (kind) {
            case 0:
                return apply0(o);
            case 1:
                return apply1(o);
            default:
                return apply2(o);
        }
    }

    private Object apply0(Object o) {
        final WalletPresenter this$0 = owner;
        final Unit it = (Unit) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.walletUseCase.getNetAssetsRatioSetting().toObservable();
    }

    private Object apply1(Object o) {
        final WalletPresenter this$0 = owner;
        final Unit it = (Unit) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.walletUseCase.getCurrencyFilterType().toObservable();
    }

    private Object apply2(Object o) {
        final WalletPresenter this$0 = owner;
        final Wallet wallet = (Wallet) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs in the timer chain, so an error here reaches the retryWhen handler that
        // WalletPresenter attaches right after this step.
        return this$0.walletUseCase.updateWallet(wallet).toObservable();
    }

    public WalletFunction(WalletPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
