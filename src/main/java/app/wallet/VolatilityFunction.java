/*
 * Supplies two WalletPresenter flatMap steps. Kind 0 combines a wallet volatility with the current
 * net-assets ratio through ActionDispatcher. Kind 1 asks for the deposit-waiting status of a
 * wallet's trade type as of the moment of the call.
 */
package app.wallet;

import java.util.Date;
import java.util.Objects;

import app.identification.ActionDispatcher;
import jp.torreza.android.entity.application.ui.DepositWaitingStatus;
import jp.torreza.android.entity.domain.wallet.Wallet;
import jp.torreza.android.entity.domain.wallet.WalletVolatility;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.jvm.internal.Intrinsics;

public final class VolatilityFunction implements Function {

    public final int kind;
    public final WalletPresenter owner;

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return apply0(o);
            default:
                return apply1(o);
        }
    }

    private Object apply0(Object o) {
        final WalletPresenter this$0 = owner;
        final WalletVolatility it = (WalletVolatility) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Single netAssetsRatio = this$0.walletUseCase.getNetAssetsRatio();
        // The mapper captures the volatility and combines it with the single ratio value the use
        // case emits.
        ActionDispatcher mapper = new ActionDispatcher(it);
        Objects.requireNonNull(netAssetsRatio);
        return new SingleMap<>(netAssetsRatio, mapper).toObservable();
    }

    private Object apply1(Object o) {
        final WalletPresenter this$0 = owner;
        final Wallet it = (Wallet) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // new Date() is taken on each call, so every wallet reload asks with the current time. Any
        // error becomes DepositWaitingStatus.None, so a failed lookup emits None and completes
        // instead of ending the presenter's shared waiting-transactions stream.
        return this$0.walletUseCase.getDepositWaitingStatus(it.tradeType, new Date())
                .toObservable()
                .onErrorReturnItem(DepositWaitingStatus.None.INSTANCE);
    }

    public VolatilityFunction(WalletPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
