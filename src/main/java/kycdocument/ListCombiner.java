package kycdocument;

import java.util.List;

public final class ListCombiner implements ce.i_2, ce.h_2 {
   public final ac.b_2 value;

   /**
    * kind is ignored. The filter tests whether the relay reference is non-null, not what it holds.
    */
   public ListCombiner(ac.b_2 value, int kind) {
      this.value = value;
   }

   @Override
   public Object a(Object input) {
      return new mk.h_2<>((List) input, this.value.J());
   }

   @Override
   public boolean f(Object input) {
      if (this.value != null) {
         return true;
      } else {
         return false;
      }
   }
}
