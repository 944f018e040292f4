/*
 * Holds the currency code given to the sell screen as a navigation argument and rebuilds it from
 * an argument Bundle. fromBundle delegates to the nested Parser, which throws
 * IllegalArgumentException on a missing key or a null value before it builds the holder. equals,
 * hashCode and toString use only that code, and toString prints it as
 * SellFragmentArgs(currencyCode=...).
 */
package app.buyorder;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import app.pricealert.NullCheckedBundleKeyChecker;

public final class SellFragmentArgs implements NavArgs {
   public final String currencyCode;

   public SellFragmentArgs(String currencyCode) {
      this.currencyCode = currencyCode;
   }

   /**
    * Same as Parser.parse, with the same two failure cases.
    */
   public static final SellFragmentArgs fromBundle(Bundle bundle) {
      return SellFragmentArgs.Parser.parse(bundle);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SellFragmentArgs)) {
         return false;
      } else {
         SellFragmentArgs args = (SellFragmentArgs)other;
         return Intrinsics.areEqual(this.currencyCode, args.currencyCode);
      }
   }

   @Override
   public int hashCode() {
      // Relies on a non-null code, which parse guarantees; the public constructor takes whatever
      // it is given.
      return this.currencyCode.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SellFragmentArgs(currencyCode=");
      builder.append(this.currencyCode);
      builder.append(')');
      return builder.toString();
   }

   public static final class Parser {
      public static final SellFragmentArgs parse(Bundle bundle) {
         // Checking the key before reading it lets a missing argument and an explicit null produce
         // different messages, since getString returns null for both.
         if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", SellFragmentArgs.class, "currencyCode")) {
            throw new IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue");
         } else {
            String currencyCode = bundle.getString("currencyCode");
            if (currencyCode == null) {
               throw new IllegalArgumentException("Argument \"currencyCode\" is marked as non-null but was passed a null value.");
            } else {
               return new SellFragmentArgs(currencyCode);
            }
         }
      }
   }
}
