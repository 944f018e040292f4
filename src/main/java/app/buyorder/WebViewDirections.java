/*
 * Navigation directions to the web view destination, carrying a title, a URL and an option button
 * type as arguments. The action id is fixed in the constructor, and equals, hashCode and toString
 * all use the three arguments.
 */
package app.buyorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import app.callback.OptionButtonFormatter;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewDirections implements NavDirections {
   public final String title;
   public final String url;
   public final WebOptionButtonType optionButtonType;
   public final int actionId;

   public WebViewDirections(String title, String url, WebOptionButtonType optionButtonType) {
      this.title = title;
      this.url = url;
      this.optionButtonType = optionButtonType;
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
      // The option type goes in as Parcelable if its class implements Parcelable, otherwise as
      // Serializable. If it is neither, the key is left out and the destination gets no option
      // type.
      if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
         bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
      } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
         bundle.putSerializable("optionButtonType", this.optionButtonType);
      }

      return bundle;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof WebViewDirections)) {
         return false;
      } else {
         WebViewDirections other = (WebViewDirections) o;
         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
         } else {
            // The option type is compared by identity, so equal but distinct instances count as
            // different.
            return this.optionButtonType == other.optionButtonType;
         }
      }
   }

   @Override
   public int hashCode() {
      // title, url and the option type must be non-null, because hashCode is called on each
      // directly. Example: a title hash of 1 and a url hash of 2 give (2 + 1*31)*31 = 1023, and
      // the option's hash is then added.
      int hash = this.title.hashCode();
      hash = (this.url.hashCode() + hash * 31) * 31;
      return this.optionButtonType.hashCode() + hash;
   }

   @Override
   public String toString() {
      // The builder, the option type and the closing parenthesis go to OptionButtonFormatter, and
      // its string is returned.
      StringBuilder builder = new StringBuilder("ToWebViewFragment(title=").append(this.title).append(", url=").append(this.url).append(", optionButtonType=");
      return OptionButtonFormatter.appendOptionButton(builder, this.optionButtonType, ')');
   }
}
