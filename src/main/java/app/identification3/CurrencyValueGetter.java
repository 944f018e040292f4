/*
 * Kotlin one-argument function mapping a Currency to the value of its code, shared through the
 * stateless INSTANCE.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.currency.Currency;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyValueGetter extends Lambda implements Function1 {

  public static final  CurrencyValueGetter INSTANCE = new CurrencyValueGetter();

  public CurrencyValueGetter() {
    // Arity 1 tells the Kotlin Lambda base class this function takes one argument.
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    Currency currency = (Currency) o;
    Intrinsics.checkNotNullParameter(
      currency,                                                "it");
      return currency.getCode().getValue();
    }


}
