/*
 * Describes the navigation action to the web view screen, carrying a title, a URL and an option
 * button type as arguments. getActionId returns the fixed action id, and getArguments packs the
 * three values into a Bundle under fixed keys. equals, hashCode and toString give it value
 * semantics over the three arguments.
 */
package app.bankdeposit;

import android.os.Bundle;
import android.os.Parcelable;

import app.callback.OptionButtonFormatter;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import navigation.HashUtils;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewFragmentAction implements NavDirections {
   public final int actionId;
   public final WebOptionButtonType optionButtonType;
   public final String title;
   public final String url;

   public ToWebViewFragmentAction(String title, String url, WebOptionButtonType optionButtonType) {
      this.title = title;
      this.url = url;
      this.optionButtonType = optionButtonType;
      // The destination does not depend on the arguments; every instance uses the same action id.
      this.actionId = R.id.toWebViewFragment;
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("title", this.title);
      bundle.putString("url", this.url);
      // The option type is stored as Parcelable if that type supports it, otherwise as
      // Serializable; if it supports neither, the key is left out.
      if(Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
         bundle.putParcelable("optionButtonType", (Parcelable)(Object)this.optionButtonType);
      } else if(Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
         bundle.putSerializable("optionButtonType", this.optionButtonType);
      }

      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ToWebViewFragmentAction)) {
            return false;
         }

         ToWebViewFragmentAction action = (ToWebViewFragmentAction)other;
         if(!Intrinsics.areEqual(this.title, action.title)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.url, action.url)) {
            return false;
         }

         // Compared by reference, which is enough because each enum constant exists once.
         if(this.optionButtonType != action.optionButtonType) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Calls title.hashCode and optionButtonType.hashCode directly, so both must be non-null for
      // hashing.
      int hash = this.title.hashCode() * 31;
      int withUrl = HashUtils.combineHash(this.url, hash, 31);
      return withUrl + this.optionButtonType.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ToWebViewFragment(title=");
      builder.append(this.title);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", optionButtonType=");
      // OptionButtonFormatter appends the option type and the closing parenthesis and returns the
      // string.
      return OptionButtonFormatter.appendOptionButton(builder, this.optionButtonType, ')');
   }
}
