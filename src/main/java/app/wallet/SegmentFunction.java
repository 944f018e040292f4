/*
 * Wallet use-case lookups, picked by kind, for WalletPresenter's flatMap chains. Kind 0 fetches a
 * wallet's volatility, kind 1 the stored currency-filter setting and kind 2 the history term for a
 * selected segment index. Each result is turned into an Observable so flatMap can merge it.
 */
package app.wallet;

import jp.torreza.android.entity.domain.wallet.Wallet;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentFunction implements Function {

    public final int kind;
    public final WalletPresenter owner;

    @Override
    public final Object apply(Object o) {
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
        final Wallet it = (Wallet) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.walletUseCase.getWalletVolatility(it).toObservable();
    }
    private Object apply1(Object o) {
        final WalletPresenter this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The incoming value is ignored, so any emission, whether a resume signal or a saved
        // filter, starts a fresh read.
        return this$0.walletUseCase.getCurrencyFilterSetting().toObservable();
    }

    private Object apply2(Object o) {
        final WalletPresenter this$0 = owner;
        // The segment index is passed on unchanged; an item that is not an Integer throws
        // ClassCastException.
        final Integer segmentState = (Integer) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.walletUseCase.getWalletHistoryTerm(segmentState).toObservable();
    }

    public SegmentFunction(WalletPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

}
