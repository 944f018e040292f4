/*
 * Navigation action to the web view destination, carrying a title, a URL and an option button
 * type. getArguments stores the two strings directly and the option type as Parcelable or
 * Serializable according to its declared class. If the class is neither, the key is simply left
 * out instead of throwing, unlike the other directions in this package.
 */
package app.deposit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewDirections implements NavDirections {
    public final String title;
    public final String url;
    public final WebOptionButtonType optionButtonType;
    public final int actionId;

    public ToWebViewDirections(String title, String url, WebOptionButtonType optionButtonType) {
        // None of the three arguments is checked for null here.
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        actionId = R.id.toWebViewFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        // A null title or url is stored as a null string value under its key.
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
    public int getActionId() {
        return actionId;
    }
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToWebViewDirections)) return false;
        ToWebViewDirections otherInput = (ToWebViewDirections) other;
        if (!Intrinsics.areEqual(this.title, otherInput.title)) return false;
        if (!Intrinsics.areEqual(this.url, otherInput.url)) return false;
        // The option type is compared by reference, not through Intrinsics.areEqual like the strings.
        if (this.optionButtonType != otherInput.optionButtonType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashCode dereferences all three fields, so a null title, url or option
        // type throws NullPointerException here.
        int result = this.title.hashCode();
        result = 31 * result + this.url.hashCode();
        result = 31 * result + this.optionButtonType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToWebViewFragment(");
        sb.append("title=").append(this.title).append(", ");
        sb.append("url=").append(this.url).append(", ");
        // The option type is appended as an Object, so its toString decides the text and a missing
        // value prints as null.
        sb.append("optionButtonType=").append((Object)this.optionButtonType);
        sb.append(")");
        return sb.toString();
    }
}
