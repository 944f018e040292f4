/*
 * Maps a loaded chart term to a Single. A one-minute candle term is replaced with the default term
 * whenever the currency code value is not "btc". The replacement is written through the
 * repository's chartConfig setter, and the Single from that setter is returned. Every other item
 * passes through unchanged, wrapped in a SingleJust.
 */
package app.identification3;

import java.util.Objects;

import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class CandleTermSelector extends Lambda implements Function1 {
  public final CurrencyCode currencyCode;

  public final ChartSettingsRepositoryImpl chartSettingsRepository;

  @Override
  public Object invoke(Object item) {
    // For example, "eth" with ONE_MIN returns setCandleTerm(DEFAULT), while "btc" with ONE_MIN
    // returns SingleJust(ONE_MIN).
    if (item instanceof CandleTerm) {
      CandleTerm term = (CandleTerm) item;
      CurrencyCode code = this.currencyCode;
      // The one-minute candle term is only kept for BTC; other currencies fall back to the default term
      if (!Intrinsics.areEqual(code.getValue(), "btc") && term == CandleTerm.ONE_MIN) {
        return this.chartSettingsRepository.chartConfig.setCandleTerm(CandleTerm.DEFAULT);
      }
    }
    // A null item fails here with a NullPointerException rather than producing an empty Single.
    Objects.requireNonNull(item, "item is null");
    return new SingleJust<>(item);
  }

  public CandleTermSelector(CurrencyCode currencyCode, ChartSettingsRepositoryImpl chartSettingsRepository) {
    super(1);
    this.currencyCode = currencyCode;
    this.chartSettingsRepository = chartSettingsRepository;
  }
}
