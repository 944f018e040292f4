/*
 * Acts as an RxJava mapping function that pairs the captured CurrencyRatesUnit with each incoming
 * value, in an order set by the type code. Code 0 turns a ChartType into (unit, chartType), and
 * any other code turns a Decimal rate into (rate, unit).
 */
package app.identification3;

import app.decimal.Decimal;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

public final class ChartRateMapper implements Function {
   public final int type;
   public final CurrencyRatesUnit rateUnit;

   public ChartRateMapper(CurrencyRatesUnit rateUnit, int type) {
      this.type = type;
      this.rateUnit = rateUnit;
   }

   @Override
   public final Object apply(Object it) {
      switch (this.type) {
         case 0: {
            CurrencyRatesUnit unit = rateUnit;
            ChartType chartType = (ChartType)it;
            return new Pair<>(unit, chartType);
         }
         default: {
            CurrencyRatesUnit unit = rateUnit;
            Decimal rate = (Decimal)it;
            // Only this branch rejects a null captured unit, throwing before the pair is built.
            Intrinsics.checkNotNullParameter(unit, "$rateUnit");
            return new Pair<>(rate, unit);
         }
      }
   }
}
