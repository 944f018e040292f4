/*
 * Describes navigation to the price-alert destination. The navigation can carry a currency code,
 * which getArguments writes into a new Bundle under filterCurrencyCode. The no-argument
 * constructor leaves the code null, and the key is still written, with a null value. equals and
 * hashCode use only the code, since both constructors set the same destination id.
 */
package app.buyorder;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.R;
import androidx.navigation.NavDirections;

public final class ToPriceAlertAction implements NavDirections {
   public final String filterCurrencyCode;
   public final int actionId;

   public ToPriceAlertAction() {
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
      // putString accepts null, so the key is always present and the receiver sees an explicit
      // null rather than a missing key.
      bundle.putString("filterCurrencyCode", this.filterCurrencyCode);
      return bundle;
   }

   public ToPriceAlertAction(String filterCurrencyCode) {
      this.filterCurrencyCode = filterCurrencyCode;
      this.actionId = R.id.toPriceAlertFragment;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToPriceAlertAction)) {
         return false;
      } else {
         ToPriceAlertAction action = (ToPriceAlertAction)other;
         // actionId is not compared because every instance holds the same resource id.
         return Intrinsics.areEqual(this.filterCurrencyCode, action.filterCurrencyCode);
      }
   }

   @Override
   public int hashCode() {
      int hash;
      // A null code hashes to 0, so every null-code instance hashes alike and compares equal.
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
      // The printed name is ToPriceAlertFragment, not the class name.
      builder.append("ToPriceAlertFragment(filterCurrencyCode=");
      builder.append(this.filterCurrencyCode);
      builder.append(')');
      return builder.toString();
   }
}
