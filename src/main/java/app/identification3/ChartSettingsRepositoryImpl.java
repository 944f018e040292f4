/*
 * Adapts the ChartSettingsRepository2 store to the ChartSettingsRepository interface, and most
 * methods forward to it directly. getDefaultChartTerm chains three steps: read the chart type,
 * load the term stored for that type, then pass the term through CandleTermSelector, which may
 * rewrite a one-minute candle term for non-BTC currencies. saveChartTerm picks the setter that
 * matches the term's runtime class and maps the stored value to Unit.
 */
package app.identification3;

import kotlin.NoWhenBranchMatchedException;

import app.dispatch3.DispatchMapper;
import app.repository.ChartSettingsRepository2;
import app.repository.ExchangeMapper;
import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.chart.LineTerm;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import app.adapter.LambdaAdapter;
import app.adapter.TaggedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class ChartSettingsRepositoryImpl implements ChartSettingsRepository {
  /**
   * This is the only backing store. CandleTermSelector also writes through this field directly, so
   * it must stay accessible to that class.
   */
  public final ChartSettingsRepository2 chartConfig;

  /**
   * Construct with chart settings repository:
   * ```
   * new (chartConfigRepository: ChartSettingsRepository2)
   * ```
   */
  public ChartSettingsRepositoryImpl(final ChartSettingsRepository2 chartConfigRepository) {
    super();
    Intrinsics.checkNotNullParameter(chartConfigRepository, "chartConfigRepository");
    this.chartConfig = chartConfigRepository;
  }
  
  @Override
  public Single<ChartType> getChartType() {
    return this.chartConfig.getChartType();
  }
  
  @Override
  public Single<CurrencyRatesUnit> getRatesUnit() {
    return this.chartConfig.getRatesUnit();
  }
  
  @Override
  public Single<ChartUIType> setChartUIType(final ChartUIType type) {
    return this.chartConfig.setChartUIType(type);
  }
  
  /**
   * Visibility is stored as the show-volume flag, and setChartVisible and isChartVisible share it.
   */
  @Override
  public Single<Boolean> setChartVisible(final boolean show) {
    return this.chartConfig.setShowVolume(show);
  }
  
  @Override
  public Single<Boolean> isChartVisible() {
    return this.chartConfig.isShowVolume();
  }
  
  @Override
  public Single<ChartType> setChartType(final ChartType chartType) {
    Intrinsics.checkNotNullParameter(chartType, "chartType");
    return this.chartConfig.setChartTypeValue(chartType);
  }
  
  @Override
  public Single<ChartUIType> getChartUIType() {
    return this.chartConfig.getChartUIType();
  }
  
  @Override
  public Single<CurrencyRatesUnit> setRatesUnit(final CurrencyRatesUnit unit) {
    return this.chartConfig.setRatesUnit(unit);
  }
  
  @Override
  public Single<ChartTerm> getDefaultChartTerm(final CurrencyCode currencyCode) {
    Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
    // Loads the stored term that belongs to the current chart type
    final class TermLoader extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
        ChartType type = (ChartType) o;
        // Ordinal 0 loads the line term and ordinal 1 the candle term. A null type maps to -1 and,
        // like any other ordinal, throws NoWhenBranchMatchedException.
        int ordinal = type == null ? -1 : type.ordinal();
        if (ordinal == 0) {
          return chartConfig.getLineTerm();
        }
        if (ordinal == 1) {
          return chartConfig.getCandleTerm();
        }
        throw new NoWhenBranchMatchedException();
      }

      public TermLoader() {
        super(1);
      }
    }
    // The selector must see the loaded term, so it runs after the lookup. For example, a type with
    // ordinal 1, a stored ONE_MIN and currency "eth" end in setCandleTerm(DEFAULT).
    return this.chartConfig.getChartType().flatMap(new TaggedAction(new TermLoader())).flatMap(new LambdaAdapter(new CandleTermSelector(currencyCode, this)));
  }
  
  @Override
  public Single<Unit> saveChartTerm(final ChartTerm term) {
    // LineTerm is checked before CandleTerm. Any other ChartTerm, and null, throws at call time
    // rather than returning a failing Single.
    if (term instanceof LineTerm) {
      return new SingleMap<>(this.chartConfig.setLineTerm((LineTerm) term), DispatchMapper.LINE_TERM_TO_UNIT);
    } else if (term instanceof CandleTerm) {
      return new SingleMap<>(this.chartConfig.setCandleTerm((CandleTerm) term), ExchangeMapper.CANDLE_TERM);
    } else {
      throw new RuntimeException("unsupported term type");
    }
  }
}
