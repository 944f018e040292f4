/*
 * Turns the navigation argument bundle for the bank deposit screen into a typed holder with one
 * required DepositBankAccount. fromBundle hands the bundle to the nested Decoder, which fails with
 * an exception instead of returning a holder with a missing or null account. equals, hashCode and
 * toString give the holder value semantics based on that account.
 */
package app.bankdeposit;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;

import androidx.navigation.NavArgs;

import app.pricealert.NullCheckedBundleKeyChecker;

import kotlin.jvm.internal.Intrinsics;

public final class BankDepositFragmentArgs implements NavArgs {
   public final DepositBankAccount bankAccount;

   public BankDepositFragmentArgs(DepositBankAccount bankAccount) {
      this.bankAccount = bankAccount;
   }

   /**
    * Every error path is in Decoder.decode, so a successful call always yields a holder whose
    * account is non-null.
    */
   public static final BankDepositFragmentArgs fromBundle(Bundle bundle) {
      return BankDepositFragmentArgs.Decoder.decode(bundle);
   }

   @Override
   public boolean equals(Object other) {
      // The same instance counts as equal without any field check; otherwise both must be this
      // type with equal accounts (null-aware via Intrinsics.areEqual).
      if(this != other) {
         if(!(other instanceof BankDepositFragmentArgs)) {
            return false;
         }

         BankDepositFragmentArgs args = (BankDepositFragmentArgs)other;
         if(!Intrinsics.areEqual(this.bankAccount, args.bankAccount)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Calls bankAccount.hashCode directly, so it relies on the non-null account that decode
      // guarantees; a holder built by the constructor with null would throw here.
      return this.bankAccount.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BankDepositFragmentArgs(bankAccount=");
      builder.append(this.bankAccount);
      builder.append(')');
      return builder.toString();
   }

   public static final class Decoder {
      public static final BankDepositFragmentArgs decode(Bundle bundle) {
         // A missing key is an error because the argument has no default value to fall back on.
         if(!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", BankDepositFragmentArgs.class, "bankAccount")) {
            throw new IllegalArgumentException("Required argument \"bankAccount\" is missing and does not have an android:defaultValue");
         } else {
            // This test looks only at the declared class, not at the stored value, so it takes the
            // same branch on every call.
            if(Parcelable.class.isAssignableFrom(DepositBankAccount.class) || Serializable.class.isAssignableFrom(DepositBankAccount.class)) {
               DepositBankAccount bankAccount = (DepositBankAccount)bundle.get("bankAccount");
               // The key can be present but mapped to null; that is rejected separately from a
               // missing key.
               if(bankAccount == null) {
                  throw new IllegalArgumentException("Argument \"bankAccount\" is marked as non-null but was passed a null value.");
               } else {
                  return new BankDepositFragmentArgs(bankAccount);
               }
            } else {
               throw new UnsupportedOperationException(Intrinsics.stringPlus(DepositBankAccount.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
         }
      }
   }
}
