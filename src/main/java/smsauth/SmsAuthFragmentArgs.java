/*
 * Navigation arguments for the SMS authentication screen: three non-null strings read from a
 * Bundle, with value equality, hashing and a text form. The Factory checks toName, then address,
 * then phoneNumber, and throws IllegalArgumentException at the first key that is missing or holds
 * null, so the message names that key.
 */
package smsauth;

import android.os.Bundle;

import app.pricealert.NullCheckedBundleKeyChecker;

import java.util.Objects;

import androidx.navigation.NavArgs;

public final class SmsAuthFragmentArgs implements NavArgs {
   public final String toName;
   public final String address;
   public final String phoneNumber;

   public SmsAuthFragmentArgs(String toName, String address, String phoneNumber) {
      this.toName = toName;
      this.address = address;
      this.phoneNumber = phoneNumber;
   }

   /**
    * Delegates to Factory, so both entry points apply the same checks.
    */
   public static final SmsAuthFragmentArgs fromBundle(Bundle bundle) {
      return SmsAuthFragmentArgs.Factory.fromBundle(bundle);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SmsAuthFragmentArgs)) {
         return false;
      }
      SmsAuthFragmentArgs args = (SmsAuthFragmentArgs) other;
      return Objects.equals(this.toName, args.toName)
            && Objects.equals(this.address, args.address)
            && Objects.equals(this.phoneNumber, args.phoneNumber);
   }

   @Override
   public int hashCode() {
      // Calls hashCode on each field directly, so all three must be non-null; fromBundle never
      // builds an instance with a null field.
      return (this.toName.hashCode() * 31 + this.address.hashCode()) * 31 + this.phoneNumber.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("AddCurrencyObviLioSMSAuthFragmentArgs(toName=").append(this.toName).append(", address=").append(this.address).append(", phoneNumber=");
      return builder.append(this.phoneNumber).append(')').toString();
   }

   public static final class Factory {
      public static final SmsAuthFragmentArgs fromBundle(Bundle bundle) {
         // The first key goes through NullCheckedBundleKeyChecker; the later two use
         // Bundle.containsKey directly.
         if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", SmsAuthFragmentArgs.class, "toName")) {
            throw new IllegalArgumentException("Required argument \"toName\" is missing and does not have an android:defaultValue");
         } else {
            String toName = bundle.getString("toName");
            // A key that is present with a null value gets its own message, distinct from a
            // missing key.
            if (toName != null) {
               if (!bundle.containsKey("address")) {
                  throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
               } else {
                  String address = bundle.getString("address");
                  if (address != null) {
                     // For example, a bundle with toName and address but no phoneNumber passes
                     // both earlier checks and fails here.
                     if (!bundle.containsKey("phoneNumber")) {
                        throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
                     } else {
                        String phoneNumber = bundle.getString("phoneNumber");
                        if (phoneNumber != null) {
                           return new SmsAuthFragmentArgs(toName, address, phoneNumber);
                        } else {
                           throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
                        }
                     }
                  } else {
                     throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
                  }
               }
            } else {
               throw new IllegalArgumentException("Argument \"toName\" is marked as non-null but was passed a null value.");
            }
         }
      }
   }
}
