/*
 * Navigation direction to the web view screen, carrying a title, a URL and an option button type.
 * DepositRouterImpl builds it with type NONE and passes it to NavController.navigate.
 */
package app.deposit2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import app.callback.OptionButtonFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewAction implements androidx.navigation.NavDirections {
    public final String title;
    public final String url;
    public final WebOptionButtonType optionButtonType;
    public final int actionId;

    public ToWebViewAction(String title, String url, WebOptionButtonType optionButtonType) {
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
        // title and url are stored as strings under their own keys. The option type uses the same
        // Parcelable-then-Serializable choice as the confirmation action, but when neither applies
        // the key is left out.
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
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
        }
        if (!(o instanceof ToWebViewAction)) {
            return false;
        }
        ToWebViewAction other = (ToWebViewAction) o;
        // Title and url are compared with null-safe equality, and the option type by reference.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return this.optionButtonType == other.optionButtonType;
    }

    @Override
    public int hashCode() {
        // Equals (title * 31 + url) * 31 + type, with int overflow wrapping. For example, hashes
        // of 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.optionButtonType.hashCode() + (this.url.hashCode() + this.title.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        // Builds "ToWebViewFragment(title=..., url=..., optionButtonType=" and passes it, with the
        // type and ')', to OptionButtonFormatter.appendOptionButton to finish the text.
        return OptionButtonFormatter.appendOptionButton(new StringBuilder("ToWebViewFragment(title=").append(this.title)
                .append(", url=").append(this.url).append(", optionButtonType="), this.optionButtonType, ')');
    }
}
