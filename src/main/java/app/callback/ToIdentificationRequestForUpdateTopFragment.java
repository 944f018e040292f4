/*
 * Navigation directions for one action id that carry a title, a url and an option button type to
 * the destination through a Bundle. Equality and hashing cover those three arguments, and toString
 * lists them in a fixed format.
 */
package app.callback;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

public final class ToIdentificationRequestForUpdateTopFragment implements androidx.navigation.NavDirections {
  public final String title;

  public final String url;

  public final WebOptionButtonType optionButtonType;

  public final int actionId;

  public ToIdentificationRequestForUpdateTopFragment(String title, String url,
      WebOptionButtonType optionButtonType) {
    this.title = title;
    this.url = url;
    this.optionButtonType = optionButtonType;
    this.actionId = R.id.toIdentificationRequestForUpdateTopFragment;
  }

  /**
   * Defaults are two empty strings and WebOptionButtonType.NONE.
   */
  public ToIdentificationRequestForUpdateTopFragment() {
    this.title = "";
    this.url = "";
    this.optionButtonType = WebOptionButtonType.NONE;
    this.actionId = R.id.toIdentificationRequestForUpdateTopFragment;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  /**
   * The button type goes in as a Parcelable if its class implements Parcelable, and otherwise as a
   * Serializable. If it is neither, the "optionButtonType" key is left out of the bundle.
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

  /**
   * actionId is not compared, since every instance of this class holds the same constant.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ToIdentificationRequestForUpdateTopFragment that = (ToIdentificationRequestForUpdateTopFragment) object;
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
    // title and url may be null, but optionButtonType must not be. For example, a null title and
    // url leave result at 0 after two steps, so the hash is just the button type's hash.
    int result = 0;
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + (url == null ? 0 : url.hashCode());
    result = 31 * result + optionButtonType.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("ToIdentificationRequestForUpdateTopFragment(");
    stringBuilder.append("title=");
    stringBuilder.append(title);
    stringBuilder.append(", ");
    stringBuilder.append("url=");
    stringBuilder.append(url);
    stringBuilder.append(", ");
    stringBuilder.append("optionButtonType=");
    // Finishes with the button type's string form and ')', giving "...(title=a, url=b,
    // optionButtonType=" followed by that form and ")".
    return OptionButtonFormatter.appendOptionButton(stringBuilder, optionButtonType, ')');
  }
}
