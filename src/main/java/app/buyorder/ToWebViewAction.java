/*
 * Describes navigation to the web-view destination, with a title, a URL and an option-button type
 * that getArguments writes into a new Bundle. The destination id is fixed in the constructor, so
 * equals and hashCode cover only the three arguments. BuySellViewImpl.openWebView builds one with
 * WebOptionButtonType.NONE.
 */
package app.buyorder;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import androidx.navigation.NavDirections;

public final class ToWebViewAction implements NavDirections {
   /**
    * equals compares this field with ==, so two actions match only when they hold the same
    * instance.
    */
   public final WebOptionButtonType optionButtonType;
   public final int actionId;
   public final String title;
   public final String url;

   public ToWebViewAction(String title, String url, WebOptionButtonType optionButtonType) {
      this.title = title;
      this.url = url;
      this.optionButtonType = optionButtonType;
      // Every instance gets the same destination id, which is why the id takes no part in
      // equality.
      this.actionId = R.id.toWebViewFragment;
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // putString stores null as a value, so the title and url keys exist even when their values
      // are null.
      bundle.putString("title", this.title);
      bundle.putString("url", this.url);
      // the argument is stored as Parcelable or Serializable, whichever the type supports
      if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
         bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
      } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
         bundle.putSerializable("optionButtonType", this.optionButtonType);
      }
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToWebViewAction)) {
         return false;
      } else {
         ToWebViewAction action = (ToWebViewAction)other;
         if (!Intrinsics.areEqual(this.title, action.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, action.url)) {
            return false;
         } else {
            // Title and url have been found equal by this point; the option type decides the
            // result.
            return this.optionButtonType == action.optionButtonType;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026. Like equals, this accepts
      // null fields, hashing them as 0. openWebView checks only url, so title can
      // arrive null.
      return ((this.title == null ? 0 : this.title.hashCode()) * 31
            + (this.url == null ? 0 : this.url.hashCode())) * 31
            + (this.optionButtonType == null ? 0 : this.optionButtonType.hashCode());
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Printed as ToWebViewFragment(title=..., url=..., optionButtonType=...) rather than with
      // the class name.
      builder.append("ToWebViewFragment(title=");
      builder.append(this.title);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", optionButtonType=");
      builder.append(this.optionButtonType);
      builder.append(')');
      return builder.toString();
   }
}
