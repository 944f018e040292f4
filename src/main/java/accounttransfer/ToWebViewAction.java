/*
 * Navigation directions to the web-view destination with a title, a URL and an option button type.
 * They are written into the argument Bundle under "title", "url" and "optionButtonType". equals,
 * hashCode and toString all cover the three fields.
 */
package accounttransfer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import app.callback.OptionButtonFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewAction implements NavDirections {
    public final WebOptionButtonType optionButtonType;
    public final String title;
    public final String url;
    public final int actionId;

    public ToWebViewAction(String title, String url, WebOptionButtonType optionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        this.actionId = R.id.toWebViewFragment;
    }

    public ToWebViewAction() {
        // Defaults to an empty title, an empty URL and no option button.
        this("", "", WebOptionButtonType.NONE);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        // putSerializable accepts the field without a cast, so WebOptionButtonType is
        // Serializable, and one of the two branches always writes the argument.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", this.optionButtonType);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToWebViewAction)) {
            return false;
        }
        ToWebViewAction toWebViewAction = (ToWebViewAction) obj;
        // The button type is compared with ==, by reference.
        return Intrinsics.areEqual(this.title, toWebViewAction.title) && Intrinsics.areEqual(this.url, toWebViewAction.url) && this.optionButtonType == toWebViewAction.optionButtonType;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        // A null title or url counts as 0. Example: both null gives (0*31+0)*31 = 0, so the result
        // is just optionButtonType's hash; a null optionButtonType throws.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31;
        return hashCode + this.optionButtonType.hashCode();
    }

    @Override
    public String toString() {
        // OptionButtonFormatter appends the button type and the closing ')'.
        return OptionButtonFormatter.appendOptionButton(new StringBuilder().append("ToWebViewFragment(title=").append(this.title).append(", url=").append(this.url).append(", optionButtonType="), this.optionButtonType, ')');
    }
}
