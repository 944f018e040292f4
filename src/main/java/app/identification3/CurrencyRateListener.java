/*
 * Rx Consumer that writes each received currency into its owner's chartCacheRepository, one
 * updateCurrency call per currency. The kind fixed at construction selects the input shape: 0
 * expects a CurrencyRateList, and any other value expects a plain List of Currency.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class CurrencyRateListener implements Consumer {

  public final int                                                                       kind;
  public final CurrencyRepositoryImpl      owner;

  public CurrencyRateListener(CurrencyRepositoryImpl owner, int i) {
    this.kind = i;
    this.owner = owner;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0: {
        CurrencyRepositoryImpl               repository  =                                                                                                                                                                                                                                                                                  this.owner;
        CurrencyRateList rates = (CurrencyRateList) obj;
        Intrinsics.checkNotNullParameter(repository,                                                                 "this$0");
        // JPY rates are written before BTC rates, so a currency present in both lists ends with
        // its BTC-list entry applied last.
        for (Currency currency                                                   : rates.getJpyRates()) {
          repository.chartCacheRepository.updateCurrency(currency);
        }
        for (Currency currency : rates.getBtcRates()) {
          repository.chartCacheRepository.updateCurrency(currency);
        }
        return;
      }
      default: {
        CurrencyRepositoryImpl repository = this.owner;
        // Unchecked cast: an input that is not a List throws ClassCastException here and no
        // currency is written.
        for (Currency currency : (List<Currency>) obj) {
          repository.chartCacheRepository.updateCurrency(currency);
        }
        return;
      }
    }
  }
}
