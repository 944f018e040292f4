package app.chart.flow;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * Steps of the chart screen's streams (TradingChartPresenter), one class for several; kind picks
 * the step. 
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CurrencySteps implements Function {
    public final TradingChartPresenter presenter;
    public final int kind;

    public CurrencySteps(TradingChartPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        TradingChartPresenter p = presenter;
        switch (kind) {
            case 0:
                // Polling: is a session open (only then is there a net asset).
                return p.sessionUseCase.isLoggedIn().onErrorReturnItem(Boolean.FALSE).toObservable();
            case 1: {
                // A selected code becomes the stored default currency.
                Pair pair = (Pair) value;
                return ChartStateLoader.shown(p, p.chartUseCase.getDefaultCurrency((CurrencyCode) pair.getFirst())
                        .map(code -> new Pair<>(code, pair.getSecond())));
            }
            case 2:
                // Custom sort button: the custom order becomes the stored one.
                return ChartStateLoader.shown(p, p.chartUseCase.setSortOrder(SortOrder.ORDER_CUSTOM));
            case 3: {
                // List: the rates unit joins rates, animation flag and selected code.
                Triple triple = (Triple) value;
                return p.chartConfigUseCase.getRatesUnit()
                        .map(unit -> new Quadruple<>(triple.getFirst(), triple.getSecond(), triple.getThird(), unit))
                        .toObservable().onErrorResumeNext(e -> Observable.empty());
            }
            case 4:
                // Whether the net asset is hidden.
                return p.chartConfigUseCase.isChartVisible().map(visible -> !visible).toObservable()
                        .onErrorResumeNext(e -> Observable.empty());
            case 5:
                // Sell: status and currency go on as they are.
                return Observable.just(value);
            default: {
                // After a load: the user state of a signed-in user, for the changed-documents notice.
                boolean loggedIn = (Boolean) value;
                return loggedIn
                        ? p.accountUseCase.getUserStatus().toObservable().onErrorResumeNext(e -> Observable.empty())
                        : Observable.just(UserStatus.EMPTY);
            }
        }
    }
}
