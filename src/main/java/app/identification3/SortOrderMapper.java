/*
 * Emits the captured SortOrder as an RxJava mapping function, with the shape set by the type code.
 * Code 0 ignores the incoming Unit and emits the order alone. Any other code pairs the order with
 * the incoming list.
 */
package app.identification3;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;

public final class SortOrderMapper implements Function {
   public final int type;
   public final SortOrder sortOrder;

   public SortOrderMapper(SortOrder sortOrder, int type) {
      this.type = type;
      this.sortOrder = sortOrder;
   }

   @Override
   public final Object apply(Object it) {
      switch (this.type) {
         case 0: {
            SortOrder order = sortOrder;
            Unit unit = (Unit)it;
            // Only this branch rejects a null captured order.
            Intrinsics.checkNotNullParameter(order, "$sortOrder");
            return order;
         }
         default: {
            SortOrder order = sortOrder;
            List list = (List)it;
            return new Pair<>(order, list);
         }
      }
   }
}
