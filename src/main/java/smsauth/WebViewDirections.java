/*
 * Navigation action to the web view screen. It carries a title, a url and an option button type,
 * and getArguments packs them into a Bundle.
 */
package smsauth;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import androidx.navigation.NavDirections;

public final class WebViewDirections implements NavDirections {
   public final String title;
   public final String url;
   public final WebOptionButtonType optionButtonType;
   public final int actionId;

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("title", this.title);
      result.putString("url", this.url);
      // Parcelable is tried before Serializable; if the type were neither, the option key would be
      // left out of the bundle.
      if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
         result.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
      } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
         Serializable serializableType = (Serializable) this.optionButtonType;
         result.putSerializable("optionButtonType", serializableType);
      }

      return result;
   }

   public WebViewDirections(String title, String url, WebOptionButtonType optionButtonType) {
      this.title = title;
      this.url = url;
      this.optionButtonType = optionButtonType;
      // Every instance uses the same destination action.
      this.actionId = R.id.toWebViewFragment;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof WebViewDirections)) {
         return false;
      }
      WebViewDirections directions = (WebViewDirections) other;
      return Objects.equals(this.title, directions.title)
            && Objects.equals(this.url, directions.url)
            && this.optionButtonType == directions.optionButtonType;
   }

   @Override
   public int hashCode() {
      // title, url and optionButtonType must be non-null, or hashCode throws NullPointerException.
      return (this.title.hashCode() * 31 + this.url.hashCode()) * 31 + this.optionButtonType.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("ToWebViewFragment(title=").append(this.title).append(", url=").append(this.url).append(", optionButtonType=");
      return builder.append(this.optionButtonType).append(')').toString();
   }
}
