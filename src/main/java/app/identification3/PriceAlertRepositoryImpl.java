/*
 * Implements price-alert operations by delegating to three sources. The price-alert store handles
 * creating, deleting and listing alerts. The rate source supplies currencies, and the sort source
 * supplies the list they are merged with. Alert keys are built from US-lowercased codes. The
 * lookup methods fall back to a default when no currency code is given: the first currency, the
 * plain title, or the unfiltered alert list. findCurrency and getCurrencyName do their work when
 * called and wrap the finished value in a Single.
 */
package app.identification3;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.adapter.TaggedAction;
import app.mapper.ResponseMapper;
import app.repository.GarvaVexRepository2;
import app.repository.PriceAlertRepository2;
import app.repository.RateRepository;
import io.reactivex.rxjava3.core.Single;
import app.ui.util.TextFormatKt;
import kotlin.Pair;
import kotlin.Unit;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.pricealert.PriceAlertItem;

public final class PriceAlertRepositoryImpl implements PriceAlertRepository {
   public final PriceAlertRepository2 priceTargetRepository;
   public final RateRepository rateApiRepository;
   public final GarvaVexRepository2 sortRepository;

   public PriceAlertRepositoryImpl(PriceAlertRepository2 priceTargetRepository, RateRepository rateApiRepository, GarvaVexRepository2 sortRepository) {
      // Null dependencies are rejected at construction, so the methods below use the fields
      // without checks.
      Intrinsics.checkNotNullParameter(priceTargetRepository, "priceTargetRepository");
      Intrinsics.checkNotNullParameter(rateApiRepository, "rateApiRepository");
      Intrinsics.checkNotNullParameter(sortRepository, "sortRepository");
      this.priceTargetRepository = priceTargetRepository;
      this.rateApiRepository = rateApiRepository;
      this.sortRepository = sortRepository;
   }

   @Override
   public Single<Unit> saveAlertPrice(String target, String settlementCurrencyCode, double price) {
      Intrinsics.checkNotNullParameter(target, "target");
      // The key has the form target_settlement in US-locale lowercase; for example, target BTC
      // with settlement JPY gives btc_jpy.
      StringBuilder key = new StringBuilder();
      key = key.append(TextFormatKt.toLowerCaseUs(target)).append("_");
      key = key.append(TextFormatKt.toLowerCaseUs(settlementCurrencyCode));

      return priceTargetRepository.createPriceAlert(key.toString(), price);
   }

   @Override
   public Single<Pair<List<Currency>, List<Currency>>> getCurrencyLists() {
      // The rate list and the sort list are zipped and then merged through CURRENCY_MERGE, so an
      // error from either source fails the whole result.
      return Single.zip(rateApiRepository.getAll(), sortRepository.getGarvaVexList(), FunctionDispatcher.tripleMaker).map(ResponseMapper.CURRENCY_MERGE);
   }

   @Override
   public Single<Unit> deletePriceAlert(long id) {
      return priceTargetRepository.deletePriceAlert(id);
   }

   @Override
   public Single<Currency> findCurrency(List<Currency> currencyList, CurrencyRatesUnit ratesUnit, CurrencyCode currencyCode) {
      Single selected;
      if (currencyCode == null) {
         selected = null;
      } else {
         // This linear search by code value runs at call time. When no currency matches,
         // NoSuchElementException is thrown from this method rather than emitted through the
         // Single.
         Iterator<Currency> iterator = currencyList.iterator();
         Currency currency;
         do {
            if (!iterator.hasNext()) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            currency = iterator.next();
         } while (!Intrinsics.areEqual(currency.code.getValue(), currencyCode.getValue()));

         selected = Single.just(currency);
      }

      // Without a code, the first currency is the default; Kotlin's first throws
      // NoSuchElementException on an empty list, also at call time.
      return selected == null ? Single.just(CollectionsKt.first(currencyList)) : selected;
   }

   @Override
   public Single<String> getCurrencyName(CurrencyCode currencyCode) {
      Single title;
      if (currencyCode == null) {
         title = null;
      } else {
         String value = currencyCode.getValue();
         // Locale.US keeps the upper-casing independent of the device locale. For example, code
         // btc becomes BTC followed by the localized price alert title. Without a code, only that
         // title is returned.
         Locale locale = Locale.US;
         Intrinsics.checkNotNullExpressionValue(locale, "US");
         value = value.toUpperCase(locale);
         Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).toUpperCase(locale)");
         value = value + TorrezaApplication.getInstance2().getString(R.string.price_alert_title);
         title = Single.just(value);
      }

      return title == null ? Single.just(TorrezaApplication.getInstance2().getString(R.string.price_alert_title)) : title;
   }

   @Override
   public Single<List<PriceAlertItem>> getPriceAlerts(CurrencyCode currencyCode) {
      Single priceAlerts;
      if (currencyCode == null) {
         priceAlerts = null;
      } else {
         // With a code, the alert list is mapped through a TaggedAction built from that code;
         // without one, the list is returned unmapped.
         priceAlerts = priceTargetRepository.getPriceAlerts().map(new TaggedAction(currencyCode));
      }

      return priceAlerts == null ? priceTargetRepository.getPriceAlerts() : priceAlerts;
   }
}
