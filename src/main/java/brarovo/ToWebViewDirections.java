/*
 * Describes the navigation to the web view screen: the action id fixed at construction and an
 * argument bundle with the page title, URL and option button type. Equality, hashing and text
 * cover title, URL and option button type but not the action id, which is the same for every
 * instance.
 */
package brarovo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewDirections implements NavDirections {
   public final String title;
   public final String url;
   public final WebOptionButtonType optionButtonType;
   public final int actionId;

   public ToWebViewDirections(String title, String url, WebOptionButtonType optionButtonType) {
      this.title = title;
      this.url = url;
      this.optionButtonType = optionButtonType;
      this.actionId = R.id.toWebViewFragment;
   }

   public int getActionId() {
      return this.actionId;
   }

   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("title", this.title);
      bundle.putString("url", this.url);
      // The option type is stored as a Parcelable if its class implements that interface,
      // otherwise as a Serializable; if it is neither, the key is left out of the bundle.
      if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
         bundle.putParcelable("optionButtonType", (Parcelable)(Object)optionButtonType);
      } else {
         if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", (Serializable)optionButtonType);
         }
      }

      return bundle;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ToWebViewDirections) {
            ToWebViewDirections that = (ToWebViewDirections)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
               return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
               return false;
            } else {
               // Option types are compared by reference.
               return this.optionButtonType == that.optionButtonType;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Fields are expected non-null here; each step multiplies by 31 and adds the next field's
      // hash.
      int result = this.title.hashCode();
      result = 31 * result + this.url.hashCode();
      result = 31 * result + this.optionButtonType.hashCode();
      return result;
   }

   public String toString() {
      return "ToWebViewFragment(title=" + this.title + ", url=" + this.url + ", optionButtonType=" + this.optionButtonType + ')';
   }
}
