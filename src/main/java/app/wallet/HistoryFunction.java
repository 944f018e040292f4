/*
 * Mapping steps that WalletPresenter passes to flatMap. Kind 0 turns a resume signal into the
 * stored chart type. Kind 1 turns a (term, wallet list) pair into term volatility, and kind 2 sets
 * the account toggle. Each step calls one of the presenter's use cases and returns an Observable
 * for flatMap to merge.
 */
package app.wallet;

import java.util.List;

import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class HistoryFunction implements Function {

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
        // The term is only a trigger; apply0 never reads it.
        final WalletHistoryTerm it = (WalletHistoryTerm) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.walletUseCase.getWalletChartType().toObservable();
    }

    private Object apply1(Object o) {
        WalletPresenter this$0 = owner;
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The pair must hold the term first and the wallet list second; calculateTermVolatility
        // takes them in the reverse order.
        WalletHistoryTerm term = (WalletHistoryTerm) pair.getFirst();
        List wallets = (List) pair.getSecond();
        return this$0.walletUseCase.calculateTermVolatility(
                wallets, term
        ).toObservable();
    }

    private Object apply2(Object o) {
        final WalletPresenter this$0 = owner;
        final Unit it = (Unit) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Always writes true, and the JPY tooltip stream in WalletPresenter navigates only after
        // this write emits.
        return this$0.tutorialUseCase.setAccountToggle(true).toObservable();
    }
    public HistoryFunction(WalletPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
