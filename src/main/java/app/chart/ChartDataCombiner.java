/*
 * Packs three chart values captured at construction together with the two values an RxJava zip
 * delivers into one Quintuple, so a single downstream item carries everything the chart screen
 * needs. SignedInDataLoader builds one of these for each signed-in load.
 */
package app.chart;

import java.util.List;

import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import io.reactivex.rxjava3.functions.BiFunction;

public final class ChartDataCombiner implements BiFunction {
    public final CurrencyRateList rateList;
    public final List list;
    public final ChartInfo chartInfo;

    @Override
    public final Object apply(Object obj1, Object obj2) {
        CurrencyRateList rateList = this.rateList;
        List list = this.list;
        ChartInfo chartInfo = this.chartInfo;
        // The argument order matters: the first zipped value must be the user status and the
        // second the net assets, or these casts throw ClassCastException.
        UserStatus userStatus = (UserStatus) obj1;
        ExchangeNetAsset assets = (ExchangeNetAsset) obj2;
        return new Quintuple(rateList, list, chartInfo, userStatus, assets);
    }

    public ChartDataCombiner(CurrencyRateList currencyRateList, List list, ChartInfo chartInfo) {
        this.rateList = currencyRateList;
        this.list = list;
        this.chartInfo = chartInfo;
    }

}
