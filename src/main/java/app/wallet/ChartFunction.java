/*
 * Bridges two steps of WalletPresenter's chart-type chain to its wallet use case. Kind 0 reads the
 * chart-type setting and kind 1 saves the chart type it receives. Each result is turned into an
 * Observable so flatMap can merge it. The presenter runs kind 0 and then kind 1, so one press
 * loads the setting and then stores it.
 */
package app.wallet;

import jp.torreza.android.entity.domain.wallet.WalletConfig$ChartType;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChartFunction implements Function {

    public final int kind;
    public final WalletPresenter owner;

    @Override
    public final Object apply(Object o) {
        // Any kind other than 0, negative values included, runs apply1.
        switch (kind) {
            case 0:
                return apply0(o);
            default:
                return apply1(o);
        }
    }

    private Object apply0(Object o) {
        final WalletPresenter this$0 = owner;
        // The Unit is only a trigger; its content is never read.
        final Unit it = (Unit) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.walletUseCase.getChartTypeSetting().toObservable();
    }

    private Object apply1(Object o) {
        final WalletPresenter this$0 = owner;
        final WalletConfig$ChartType it = (WalletConfig$ChartType) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.walletUseCase.setWalletChartType(it).toObservable();
    }

    public ChartFunction(WalletPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
