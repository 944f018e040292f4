/*
 * Describes one navigation to the destination with id R.id.toWebViewFragment, carrying a title, a
 * URL and an option button type. NavController reads getActionId and getArguments when it
 * navigates. Fields are final, and equals, hashCode and toString make instances behave as value
 * objects.
 */
package app.news;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;

import app.callback.OptionButtonFormatter;

/**
 * Navigation action to the WebView screen.
 */
public final class ToWebViewAction implements NavDirections {
  public final int actionId;

  public final String title;

  public final String url;

  public final WebOptionButtonType optionButtonType;

  public ToWebViewAction(String title, String url, WebOptionButtonType optionButtonType) {
    this.title = title;
    this.url = url;
    this.optionButtonType = optionButtonType;
    this.actionId = R.id.toWebViewFragment;
  }

  public ToWebViewAction() {
    WebOptionButtonType type = WebOptionButtonType.NONE;
    Intrinsics.checkNotNullParameter(type, "optionButtonType");
    this.title = "";
    this.url = "";
    this.optionButtonType = type;
    this.actionId = R.id.toWebViewFragment;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("url", url);
    // The type is stored as Parcelable if it implements that interface, and otherwise as
    // Serializable. If it is neither, the key is left out of the bundle.
    if(Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
      bundle.putParcelable("optionButtonType", (Parcelable) (Object) optionButtonType);
    }
    else if(Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
      bundle.putSerializable("optionButtonType", optionButtonType);
    }
    return bundle;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof ToWebViewAction)) {
      return false;
    }
    if(!Intrinsics.areEqual(title, ((ToWebViewAction) other).title)) {
      return false;
    }
    if(!Intrinsics.areEqual(url, ((ToWebViewAction) other).url)) {
      return false;
    }
    // Title and URL compare by content with null allowed, while the option button type compares by
    // identity.
    return optionButtonType == ((ToWebViewAction) other).optionButtonType;
  }

  @Override
  public int hashCode() {
    // Combines the hashes as (title*31 + url)*31 + type, using 0 for a null title or URL, which
    // matches the fields that equals compares. optionButtonType must not be null here.
    return ((title != null ? title.hashCode() : 0) * 31 + (url != null ? url.hashCode() : 0)) * 31
        + optionButtonType.hashCode();
  }

  @Override
  @NonNull
  public String toString() {
    // Builds the text up to "optionButtonType=" and hands it to OptionButtonFormatter, together
    // with the type and a closing ')', to finish.
    return OptionButtonFormatter.appendOptionButton(new StringBuilder("ToWebViewFragment(title=").append(title)
        .append(", url=")
        .append(url)
        .append(", optionButtonType="), optionButtonType, ')');
  }
}
