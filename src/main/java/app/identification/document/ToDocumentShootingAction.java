/*
 * Describes the navigation to the document shooting screen: it fixes the action id and packs the
 * document type, user info and two flags into a Bundle under fixed keys. Objects are stored as
 * Parcelable when their class allows, otherwise as Serializable, and instances compare by value.
 */
package app.identification.document;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToDocumentShootingAction implements NavDirections {
   /**
    * Resource id of the navigation action, set in the constructor and returned as the action id.
    */
   public final int destinationId;
   public final IdentificationDocumentType type;
   public final UserIdentificationInfo info;
   public final boolean isFirstSubmit;
   public final boolean isCurrentAddress;

   public ToDocumentShootingAction(IdentificationDocumentType type, UserIdentificationInfo info, boolean isFirstSubmit, boolean isCurrentAddress) {
      super();
      this.type = type;
      this.info = info;
      this.isFirstSubmit = isFirstSubmit;
      this.isCurrentAddress = isCurrentAddress;
      this.destinationId = R.id.toIdentificationKycDocumentShootingFragment;
   }

   @Override
   public int getActionId() {
      return this.destinationId;
   }

   @Override
   public Bundle getArguments() {
      Bundle arguments = new Bundle();
      // Parcelable is tried before Serializable, so a type implementing both is stored as
      // Parcelable; a type implementing neither throws UnsupportedOperationException when the
      // Bundle is built.
      if(Parcelable.class.isAssignableFrom(IdentificationDocumentType.class)) {
         arguments.putParcelable("type", this.type);
      } else {
         if(!Serializable.class.isAssignableFrom(IdentificationDocumentType.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(IdentificationDocumentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
         }
         arguments.putSerializable("type", this.type);
      }

      if(Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
         arguments.putParcelable("info", this.info);
      } else if(Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
         // The double cast lets the compiler accept the Serializable call for a declared type that
         // is not statically Serializable.
         arguments.putSerializable("info", (Serializable)(Object)this.info);
      } else {
         throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
      }

      // The receiving side reads these booleans back from this Bundle, so the key strings must
      // match its argument names.
      arguments.putBoolean("isFirstSubmit", this.isFirstSubmit);
      arguments.putBoolean("isCurrentAddress", this.isCurrentAddress);
      return arguments;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ToDocumentShootingAction)) {
         return false;
      } else {
         ToDocumentShootingAction action = (ToDocumentShootingAction)other;
         // type is compared by reference, info with the null-safe Intrinsics.areEqual.
         if(this.type != action.type) {
            return false;
         } else if(!Intrinsics.areEqual(this.info, action.info)) {
            return false;
         } else {
            boolean same;
            if(this.isFirstSubmit != action.isFirstSubmit) {
               same = false;
            } else {
               same = true;
            }

            // Reached with same true only when isFirstSubmit matches; the result is then whether
            // isCurrentAddress matches, so all four fields must agree for true.
            if(same != true) {
               return false;
            } else if(this.isCurrentAddress != action.isCurrentAddress) {
               same = false;
            } else {
               same = true;
            }

            return same;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds type, info and the two flags as 1 or 0 with multiplier 31; with type hash 2, info
      // hash 3 and both flags true the result is ((2*31+3)*31+1)*31+1 = 62497.
      int result = ((this.type.hashCode() * 31 + this.info.hashCode()) * 31 + (this.isFirstSubmit ? 1 : 0)) * 31;
      return result + (this.isCurrentAddress ? 1 : 0);
   }

   @Override
   public String toString() {
      return "ToIdentificationKycDocumentShootingFragment(type=" + this.type + ", info=" + this.info + ", isFirstSubmit=" + this.isFirstSubmit + ", isCurrentAddress=" + this.isCurrentAddress + ')';
   }
}
