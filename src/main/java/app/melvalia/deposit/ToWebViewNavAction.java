/*
 * Builds the NavDirections that MelvaliaViewImpl uses to open a web page: the action id
 * R.id.toWebViewFragment and a Bundle with "title", "url" and "optionButtonType". Its id, keys and
 * Bundle layout match ToWebViewAction, so both lead to the same destination with the same
 * arguments.
 */
package app.melvalia.deposit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Objects;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

public final class ToWebViewNavAction implements NavDirections {
  @NonNull
  private final String title;

  @NonNull
  private final String url;

  @NonNull
  private final WebOptionButtonType optionButtonType;

  public ToWebViewNavAction(@NonNull String title, @NonNull String url,
      @NonNull WebOptionButtonType optionButtonType) {
    this.title = title;
    this.url = url;
    this.optionButtonType = optionButtonType;
  }

  @NonNull
  public String getTitle() {
    return this.title;
  }

  @NonNull
  public String getUrl() {
    return this.url;
  }

  @NonNull
  public WebOptionButtonType getOptionButtonType() {
    return this.optionButtonType;
  }

  @Override
  public int getActionId() {
    return R.id.toWebViewFragment;
  }

  @SuppressWarnings("CheckResult")
  @NonNull
  @Override
  public Bundle getArguments() {
    // Each call returns a fresh Bundle, and the two strings are stored as given.
    Bundle _args = new Bundle();
    _args.putString("title", this.title);
    _args.putString("url", this.url);
    // Parcelable is used when the type implements it and Serializable is the fallback. A type with
    // neither leaves optionButtonType absent instead of throwing.
    if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
      _args.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
    } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
      _args.putSerializable("optionButtonType", (Serializable) this.optionButtonType);
    }
    return _args;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ToWebViewNavAction)) return false;
    ToWebViewNavAction that = (ToWebViewNavAction) other;
    if (!Objects.equals(title, that.title)) return false;
    if (!Objects.equals(url, that.url)) return false;
    // Uses reference comparison (==) for the option type; the strings compare by content.
    if (optionButtonType != that.optionButtonType) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Field order matters: result = (title * 31 + url) * 31 + type, so swapping the title and url
    // values generally changes the hash.
    int result = title.hashCode();
    result = 31 * result + url.hashCode();
    result = 31 * result + optionButtonType.hashCode();
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints as ToWebViewFragment(...), the same label ToWebViewAction uses.
    builder.append("ToWebViewFragment(");
    builder.append("title=")
        .append(title);
    builder.append(", ");
    builder.append("url=")
        .append(url);
    builder.append(", ");
    builder.append("optionButtonType=")
        .append(optionButtonType);
    builder.append(")");
    return builder.toString();
  }
}
