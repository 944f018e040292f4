/*
 * Behaves like ToPriceAlertAction: same destination id, same filterCurrencyCode argument written
 * even when null, and the same toString text. Instances of the two classes never compare equal,
 * because equals checks for this class. Only the optional currency code decides equality and
 * hashing here.
 */
package app.buyorder;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.R;
import androidx.navigation.NavDirections;

public final class ToPriceAlertOptionalAction implements NavDirections {
   public final String filterCurrencyCode;
   public final int actionId;

   public ToPriceAlertOptionalAction() {
      this.filterCurrencyCode = null;
      this.actionId = R.id.toPriceAlertFragment;
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // A null code is stored as an explicit null value, so the key is present either way.
      bundle.putString("filterCurrencyCode", this.filterCurrencyCode);
      return bundle;
   }

   public ToPriceAlertOptionalAction(String filterCurrencyCode) {
      this.filterCurrencyCode = filterCurrencyCode;
      this.actionId = R.id.toPriceAlertFragment;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToPriceAlertOptionalAction)) {
         return false;
      } else {
         ToPriceAlertOptionalAction action = (ToPriceAlertOptionalAction)other;
         // The fixed actionId is left out of the comparison because it never differs between
         // instances.
         return Intrinsics.areEqual(this.filterCurrencyCode, action.filterCurrencyCode);
      }
   }

   @Override
   public int hashCode() {
      int hash;
      // Maps a null code to 0, so all null-code instances share one hash, matching equals.
      if (this.filterCurrencyCode == null) {
         hash = 0;
      } else {
         hash = this.filterCurrencyCode.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // This prints ToPriceAlertFragment, the same text as ToPriceAlertAction, so log output does
      // not tell the two classes apart.
      builder.append("ToPriceAlertFragment(filterCurrencyCode=");
      builder.append(this.filterCurrencyCode);
      builder.append(')');
      return builder.toString();
   }
}
