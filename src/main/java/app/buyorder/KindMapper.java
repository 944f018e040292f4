/*
 * Rx Function chosen by kind over the owning SellPresenter. Kind 0 takes a Pair and asks the
 * router whether the button is enabled for the BuySellRate in its first slot, ignoring the second
 * slot. Any other kind ignores its input and emits the chart UI type.
 */
package app.buyorder;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import kotlin.Pair;

public final class KindMapper implements Function {
    public final int kind;
    public final SellPresenter owner;

    public KindMapper(SellPresenter buyOrderPresenter, int i2) {
        this.kind = i2;
        this.owner = buyOrderPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SellPresenter buyOrderPresenter = this.owner;
                Pair pair2 = (Pair) obj;
                return buyOrderPresenter.router
                    .observeButtonEnabled((BuySellRate) pair2.getFirst())
                    .toObservable();
            default:
                SellPresenter buyOrderPresenter2 = this.owner;
                return buyOrderPresenter2
                    .chartConfigUseCase.getChartUIType()
                    .toObservable();
        }
    }
}
