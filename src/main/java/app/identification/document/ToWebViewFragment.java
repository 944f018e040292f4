/*
 * Describes the navigation action to the web screen, carrying a title, a URL and an option button
 * type. getArguments writes all three into a Bundle, and equals, hashCode and toString use the
 * same three fields.
 */
package app.identification.document;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewFragment implements NavDirections {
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

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putString accepts null, so a null title or url is stored as it is.
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        // Unlike the other directions here, a button type class that is neither Parcelable nor
        // Serializable is not an error; the key is simply left out.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", this.optionButtonType);
        }

        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToWebViewFragment)) {
            return false;
        } else {
            ToWebViewFragment directions = (ToWebViewFragment)other;
            if (!Intrinsics.areEqual(this.title, directions.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, directions.url)) {
                return false;
            } else {
                // The button type is compared by reference.
                return this.optionButtonType == directions.optionButtonType;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes (title*31 + url)*31 + buttonType. title and url are dereferenced here, so a
        // null one throws NullPointerException even though equals accepts nulls.
        int result = this.title.hashCode();
        result = (result * 31 + this.url.hashCode()) * 31;
        return result + this.optionButtonType.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ToWebViewFragment(title=");
        builder.append(this.title).append(", url=").append(this.url).append(", optionButtonType=");
        return builder.append(this.optionButtonType).append(')').toString();
    }
}
