/*
 * Turns a MobileRateResponse's volatility percent string into a Decimal, defaulting to zero, as a
 * selector shared through its static instance.
 */
package app.identification3;

import amount.AmountFactory;
import app.decimal.Decimal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;

public final class RateStringSelector extends Lambda implements Function1 {
   public static final RateStringSelector rateSelector = new RateStringSelector();

   public RateStringSelector() {
      super(1);
   }

   @Override
   public Object invoke(Object event) {
      MobileRateResponse it = (MobileRateResponse)event;
      Intrinsics.checkNotNullParameter(it, "it");
      String volatilityPercent = it.volatilityPercent;
      Decimal rate;
      // A missing string and one for which parseOrNull returns null both end as zero; for example,
      // null gives 0 while 1.5 gives 1.5.
      if (volatilityPercent == null) {
         rate = null;
      } else {
         rate = AmountFactory.parseOrNull(volatilityPercent);
      }

      return rate == null ? AmountFactory.valueOf(0) : rate;
   }
}
