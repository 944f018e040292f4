/*
 * Carries the three navigation arguments of the document selection screen: the user's
 * identification info, a first-submission flag and an eKYC-flow flag. Instances are rebuilt from a
 * navigation Bundle by the Companion parser, which requires all three keys and rejects a null
 * info. Equality and hashing use all three fields, so two argument sets with the same values are
 * equal objects.
 */
package app.identification.document;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentSelectFragmentArgs implements NavArgs {
   public final UserIdentificationInfo info;
   public final boolean isFirstSubmit;
   public final boolean isFromEkyc;

   public DocumentSelectFragmentArgs(UserIdentificationInfo info, boolean isFirstSubmit, boolean isFromEkyc) {
      super();
      this.info = info;
      this.isFirstSubmit = isFirstSubmit;
      this.isFromEkyc = isFromEkyc;
   }

   /**
    * Delegates to Companion.fromBundle, so the same key checks and exceptions apply.
    */
   public static final DocumentSelectFragmentArgs fromBundle(Bundle bundle) {
      return DocumentSelectFragmentArgs.Companion.fromBundle(bundle);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof DocumentSelectFragmentArgs)) {
            return false;
         }

         DocumentSelectFragmentArgs args = (DocumentSelectFragmentArgs)other;
         if(!Intrinsics.areEqual(this.info, args.info)) {
            return false;
         }

         if(this.isFirstSubmit != args.isFirstSubmit) {
            return false;
         }

         if(this.isFromEkyc != args.isFromEkyc) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order with multiplier 31, and each boolean counts as 1 or
      // 0; for an info hash of 5, isFirstSubmit true and isFromEkyc false the result is
      // (5*31+1)*31+0 = 4836.
      int result = (this.info.hashCode() * 31 + (this.isFirstSubmit ? 1 : 0)) * 31;
      return result + (this.isFromEkyc ? 1 : 0);
   }

   @Override
   public String toString() {
      return "IdentityVerificationDocumentSelectFragmentArgs(info=" + this.info + ", isFirstSubmit=" + this.isFirstSubmit + ", isFromEkyc=" + this.isFromEkyc + ')';
   }

   public static final class Companion {
      public static final DocumentSelectFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter((Object)bundle, "bundle");
         // The class loader is set before any read so that the stored info object can be
         // unmarshalled with the application's own classes.
         bundle.setClassLoader(DocumentSelectFragmentArgs.class.getClassLoader());
         if(bundle.containsKey("info")) {
            // The check runs on the class before the bundle is read; a type that is neither
            // Parcelable nor Serializable fails here with UnsupportedOperationException.
            if(!Parcelable.class.isAssignableFrom(UserIdentificationInfo.class) && !Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
               throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            UserIdentificationInfo info = (UserIdentificationInfo)bundle.get("info");
            if(info == null) {
               throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
            }

            // Keys are checked in the order info, isFirstSubmit, isFromEkyc, and the first missing
            // one is reported; a bundle holding info and isFirstSubmit but not isFromEkyc throws
            // naming isFromEkyc. The booleans have no default, so an absent key is an error rather
            // than false.
            if(bundle.containsKey("isFirstSubmit")) {
               boolean isFirstSubmit = bundle.getBoolean("isFirstSubmit");
               if(bundle.containsKey("isFromEkyc")) {
                  return new DocumentSelectFragmentArgs(info, isFirstSubmit, bundle.getBoolean("isFromEkyc"));
               } else {
                  throw new IllegalArgumentException("Required argument \"isFromEkyc\" is missing and does not have an android:defaultValue");
               }
            } else {
               throw new IllegalArgumentException("Required argument \"isFirstSubmit\" is missing and does not have an android:defaultValue");
            }
         } else {
            throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
         }
      }
   }
}
