/*
 * Predicate that checks only whether its relay reference is non-null, and function that pairs an
 * incoming List with the relay's current value; the kind argument is not stored.
 */
package kycdocument;

import java.util.List;
import kotlin.Pair;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class ListCombiner implements Predicate, Function {
   public final BehaviorRelay value;

   public ListCombiner(BehaviorRelay value, int kind) {
      this.value = value;
   }

   @Override
   public Object apply(Object input) {
      // The second element is null while the relay is still empty.
      return new Pair<>((List) input, this.value.getValue());
   }

   @Override
   public boolean test(Object input) {
      if (this.value != null) {
         return true;
      } else {
         return false;
      }
   }
}
