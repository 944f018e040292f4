/*
 * Describes one navigation action to the web view destination, carrying a page title, a URL and an
 * option button type as its arguments. A NavController calls getActionId and getArguments to
 * perform the move, while equals, hashCode and toString compare and print the three values.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcelable;

import app.callback.OptionButtonFormatter;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ToWebViewFragment implements NavDirections {
    public final int fragmentId;
    public final String title;
    public final String url;
    public final WebOptionButtonType optionButtonType;

    public ToWebViewFragment(String title, String url, WebOptionButtonType optionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        // The action id is fixed, so only the three arguments vary between instances.
        this.fragmentId = R.id.toWebViewFragment;
    }

    @Override
    public int getActionId() {
        return this.fragmentId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        // The option button type goes in as a Parcelable if its class implements Parcelable,
        // otherwise as a Serializable; if it implements neither, the bundle holds only the title
        // and the url.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", this.optionButtonType);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToWebViewFragment)) return false;

        ToWebViewFragment other = (ToWebViewFragment) obj;

        // areEqual tolerates nulls, so two instances with null titles or URLs still compare equal;
        // the button type is compared by reference.
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(url, other.url)) return false;
        return optionButtonType == other.optionButtonType;
    }

    @Override
    public int hashCode() {
        // hashCode is called on title and optionButtonType directly, so hashing an instance with
        // either of them null throws NullPointerException.
        int result = title.hashCode() * 31;
        result = HashUtils.combine(url, result, 31);
        return optionButtonType.hashCode() + result;
    }

    @Override
    public String toString() {
        return OptionButtonFormatter.appendOptionButton(new StringBuilder("ToWebViewFragment(title=").append(title).append(", url=").append(url).append(", optionButtonType="), optionButtonType, ')');
    }
}
