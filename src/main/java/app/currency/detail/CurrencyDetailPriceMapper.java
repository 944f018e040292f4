/*
 * Rx mapping functions bound to a CurrencyDetailPresenter. Kind 0 turns a trigger into the
 * presenter's current currency code. Any other kind turns an amount and its Currency into a JPY
 * price text and an amount-with-code text.
 */
package app.currency.detail;

import java.util.Locale;

import app.decimal.Decimal;
import app.ui.util.TextFormatKt;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyDetailPriceMapper implements Function {
  public final int kind;
  public final CurrencyDetailPresenter owner;

  public CurrencyDetailPriceMapper(CurrencyDetailPresenter owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object apply(Object value) {
    switch (this.kind) {
      case 0: {
        CurrencyDetailPresenter presenter = this.owner;
        Unit unit = (Unit) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The code is read from the presenter on each emission, not captured at construction.
        return presenter.getCurrencyCode();
      }
      default: {
        CurrencyDetailPresenter presenter = this.owner;
        Pair pair = (Pair) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Decimal amount = (Decimal) pair.getFirst();
        String price = TextFormatKt
          .formatWithUnit(Decimal.formatDefault(amount.multiply(((Currency) pair.getSecond()).rate).truncate(), false, 1), CurrencyRatesUnit.JPY);
        String amountText = Decimal.formatDefault(amount, false, 1);
        // Locale.ROOT keeps upper-casing independent of the device language, so a code such as
        // "btc" becomes "BTC" everywhere.
        String code = presenter.getCurrencyCode().getValue().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(code, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String amountWithCode = amountText + " " + code;
        return new Pair<>(price, amountWithCode);
      }
    }
  }
}
