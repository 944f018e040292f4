/*
 * Answers currency questions starting from the rates unit stored in chart settings.
 * isCurrencySupported maps that unit through CurrencyRateFunction built with the requested code.
 * getCurrency builds a four-stage chain: the unit is flat-mapped through TaggedDelegate, mapped by
 * Dispatcher, observed on success by ActionCallback, and finally mapped by CurrencyFilter built
 * with the requested code. Each stage object receives this instance rather than individual
 * repositories.
 */
package app.identification3;

import app.adapter.TaggedDelegate;
import app.callbacks.Dispatcher;
import app.repository.ChartSettingsRepository2;
import app.repository.CurrencyRepository;
import app.repository.RateRepository;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class CurrencyChartRepositoryImpl implements CurrencyRepository2 {
   public final CurrencyRepository chartCache;
   public final ChartSettingsRepository2 chartConfig;
   public final RateRepository rateApi;

   /**
    * ```
    * new (
    *   chartCacheRepository: CurrencyRepository,
    *   chartConfigRepository: ChartSettingsRepository2,
    *   rateApiRepository: RateRepository
    * )
    * ```
    */
   public CurrencyChartRepositoryImpl(CurrencyRepository chartCache, ChartSettingsRepository2 chartConfig, RateRepository rateApi) {
      Intrinsics.checkNotNullParameter(chartCache, "chartCacheRepository");
      Intrinsics.checkNotNullParameter(chartConfig, "chartConfigRepository");
      Intrinsics.checkNotNullParameter(rateApi, "rateApiRepository");
      this.chartCache = chartCache;
      this.chartConfig = chartConfig;
      this.rateApi = rateApi;
   }

   @Override
   public Single<Boolean> isCurrencySupported(CurrencyCode currencyCode) {
      Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
      return this.chartConfig.getRatesUnit().map(new CurrencyRateFunction(currencyCode, 0));
   }

   @Override
   public Single<Currency> getCurrency(CurrencyCode currencyCode) {
      Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
      // Nothing in the chain runs until the returned Single is subscribed, and each subscription
      // re-subscribes to the rates-unit Single.
      Single ratesUnit = this.chartConfig.getRatesUnit();
      SingleFlatMap delegated = new SingleFlatMap<>(ratesUnit, new TaggedDelegate(this));
      SingleMap dispatched = new SingleMap<>(delegated, new Dispatcher(this));
      // doOnSuccess runs ActionCallback only on success and passes the value on unchanged, so the
      // final map still receives Dispatcher's output.
      SingleDoOnSuccess withCallback = new SingleDoOnSuccess<>(dispatched, new ActionCallback(this));
      return new SingleMap<>(withCallback, new CurrencyFilter(currencyCode, 1));
   }
}
