/*
 * Carries a title, url and option button type to the web view destination as navigation
 * directions. The same three values drive the argument bundle, equality, hash and text form.
 */
package app.callback;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

public final class ToWebViewFragment implements androidx.navigation.NavDirections {
  public final String title;

  public final String url;

  public final WebOptionButtonType optionButtonType;

  public final int actionId;

  public ToWebViewFragment(String title, String url, WebOptionButtonType optionButtonType) {
    this.title = title;
    this.url = url;
    this.optionButtonType = optionButtonType;
    this.actionId = R.id.toWebViewFragment;
  }

  /**
   * Defaults to an empty title and url and the NONE button type, with the same action id as the
   * other constructor.
   */
  public ToWebViewFragment() {
    this.title = "";
    this.url = "";
    this.optionButtonType = WebOptionButtonType.NONE;
    this.actionId = R.id.toWebViewFragment;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  /**
   * Title and url are stored as strings. The button type is stored as a Parcelable when its class
   * allows it, else as a Serializable, else omitted. The checks look at the class, so a null type
   * is still put under the key.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putString("title", this.title);
    result.putString("url", this.url);
    if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
      result.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
    } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
      result.putSerializable("optionButtonType", (Serializable) this.optionButtonType);
    }
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The getClass comparison means only exact ToWebViewFragment instances can be equal, and two
    // with equal fields are equal whatever their identity.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ToWebViewFragment that = (ToWebViewFragment) object;
    if (!Objects.equals(this.title, that.title)) {
      return false;
    }
    if (!Objects.equals(this.url, that.url)) {
      return false;
    }
    if (!Objects.equals(this.optionButtonType, that.optionButtonType)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + (url == null ? 0 : url.hashCode());
    // Throws NullPointerException when optionButtonType is null, unlike equals; a null title and
    // url leave 0 after the first two steps.
    result = 31 * result + optionButtonType.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("ToWebViewFragment(");
    stringBuilder.append("title=");
    stringBuilder.append(title);
    stringBuilder.append(", ");
    stringBuilder.append("url=");
    stringBuilder.append(url);
    stringBuilder.append(", ");
    stringBuilder.append("optionButtonType=");
    return OptionButtonFormatter.appendOptionButton(stringBuilder, optionButtonType, ')');
  }
}
