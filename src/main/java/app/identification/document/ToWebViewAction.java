/*
 * Describes the navigation to the web view screen with a title, a URL and an option button type as
 * arguments, and compares instances by those three values.
 */
package app.identification.document;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewAction implements NavDirections {
   public final String title;
   public final String url;
   public final WebOptionButtonType optionButtonType;
   public final int destinationId;

   public ToWebViewAction(String title, String url, WebOptionButtonType optionButtonType) {
      super();
      this.title = title;
      this.url = url;
      this.optionButtonType = optionButtonType;
      this.destinationId = R.id.toWebViewFragment;
   }

   @Override
   public int getActionId() {
      return this.destinationId;
   }

   @Override
   public Bundle getArguments() {
      Bundle arguments = new Bundle();
      // Strings go in as they are; a null title is stored as null.
      arguments.putString("title", this.title);
      arguments.putString("url", this.url);
      // When WebOptionButtonType is neither Parcelable nor Serializable the key is left out
      // without an exception, unlike the other actions in this package, which throw.
      if(Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
         Parcelable optionButton = (Parcelable)(Object)this.optionButtonType;
         arguments.putParcelable("optionButtonType", optionButton);
      } else if(Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
         arguments.putSerializable("optionButtonType", this.optionButtonType);
      }

      return arguments;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ToWebViewAction)) {
         return false;
      } else {
         ToWebViewAction action = (ToWebViewAction)other;
         if(!Intrinsics.areEqual(this.title, action.title)) {
            return false;
         } else if(!Intrinsics.areEqual(this.url, action.url)) {
            return false;
         } else if(this.optionButtonType != action.optionButtonType) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // For title hash 1, url hash 2 and option hash 3 the result is (1*31+2)*31+3 = 1026.
      return (this.title.hashCode() * 31 + this.url.hashCode()) * 31 + this.optionButtonType.hashCode();
   }

   @Override
   public String toString() {
      return "ToWebViewFragment(title=" + this.title + ", url=" + this.url + ", optionButtonType=" + this.optionButtonType + ')';
   }
}
