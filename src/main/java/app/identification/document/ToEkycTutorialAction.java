/*
 * Describes the navigation to the eKYC tutorial screen, packing only the document type and user
 * info into the argument Bundle. Each is stored as Parcelable or, failing that, Serializable, and
 * building the Bundle throws if a type is neither.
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

public final class ToEkycTutorialAction implements NavDirections {
   public final int destinationId;
   public final IdentificationDocumentType type;
   public final UserIdentificationInfo info;

   public ToEkycTutorialAction(IdentificationDocumentType type, UserIdentificationInfo info) {
      super();
      this.type = type;
      this.info = info;
      // The id is a resource constant, identical for every instance, so equality and hashing leave
      // it out.
      this.destinationId = R.id.toIdentificationEkycTutorialFragment;
   }

   @Override
   public int getActionId() {
      return this.destinationId;
   }

   @Override
   public Bundle getArguments() {
      Bundle arguments = new Bundle();
      // The branch depends only on the declared class, so every call takes the same one, with
      // Parcelable preferred when both apply.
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
      } else {
         if(!Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
         }
         // The double cast lets the compiler accept the Serializable call for a declared type that
         // is not statically Serializable.
         arguments.putSerializable("info", (Serializable)(Object)this.info);
      }

      return arguments;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once; otherwise type must be the same reference and info equal by
      // Intrinsics.areEqual.
      if(this != other) {
         if(!(other instanceof ToEkycTutorialAction)) {
            return false;
         }

         ToEkycTutorialAction action = (ToEkycTutorialAction)other;
         if(this.type != action.type) {
            return false;
         }

         if(!Intrinsics.areEqual(this.info, action.info)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // For type hash 4 and info hash 9 the result is 4*31+9 = 133.
      return this.type.hashCode() * 31 + this.info.hashCode();
   }

   @Override
   public String toString() {
      return "ToIdentificationEkycTutorialFragment(type=" + this.type + ", info=" + this.info + ')';
   }
}
