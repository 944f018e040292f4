/*
 * Navigation direction to the web view destination, carrying a title, a URL and an option button
 * type as arguments. Value-based equals, hashCode and toString work over those three fields.
 */
package app.identification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

/**
 * Directions that help to navigate to the web view screen.
 */
public final class WebViewNavAction implements NavDirections {

  public final int actionId;

  public final String title;

  public final String url;

  public final WebOptionButtonType optionButtonType;

  public WebViewNavAction(String title, String url, WebOptionButtonType optionButtonType) {
    this.title = title;
    this.url = url;
    this.optionButtonType = optionButtonType;
    // The action id is the same for every instance and is left out of equality.
    this.actionId = R.id.toWebViewFragment;
  }

  @Override
  public int getActionId() {
    return this.actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Strings go straight into the bundle and need no type test.
    bundle.putString("title", this.title);
    bundle.putString("url", this.url);
    // WebOptionButtonType is passed to putSerializable uncast, so it is Serializable. It is still
    // stored as a Parcelable when the type implements that as well.
    if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
      bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
    } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
      bundle.putSerializable("optionButtonType", this.optionButtonType);
    }
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewNavAction that = (WebViewNavAction) object;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    // Compared by reference, which matches value comparison only when each value has a single
    // instance, as with enum constants.
    if (optionButtonType != that.optionButtonType) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null strings count as 0. For example, a null title and URL give 0 and then 0, so the result
    // is just the button type's hash.
    int result = (title != null ? title.hashCode() : 0) * 31;
    result = ((url != null ? url.hashCode() : 0) + result) * 31;
    return optionButtonType.hashCode() + result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The printed name matches the navigation action, followed by all three fields.
    sb.append("ToWebViewFragment(");
    sb.append("title=" ).append(title).append(", ");
    sb.append("url=" ).append(url).append(", ");
    sb.append("optionButtonType=" ).append(optionButtonType);
    sb.append(")");
    return sb.toString();
  }
}
