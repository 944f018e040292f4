/*
 * Navigation action to the web view destination, carrying a title, a URL and a
 * WebOptionButtonType. The router builds one for withdrawals abroad, and getArguments packs the
 * three values into a Bundle under the keys title, url and optionButtonType.
 */
package app.depositwithdraw;

import android.os.Bundle;
import android.os.Parcelable;


import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import app.callback.OptionButtonFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewDirections implements NavDirections {
    public final String title;
    public final String url;
    public final WebOptionButtonType optionButtonType;
    public final int actionId;

    public ToWebViewDirections(String title, String url, WebOptionButtonType optionButtonType) {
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
        final Bundle bundle = new Bundle();
        // The strings are stored as they are, so a null title or url is stored as null.
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);

        // Unlike the detail directions, a type that is neither Parcelable nor Serializable is left
        // out of the Bundle without any exception.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", this.optionButtonType);
        }

        return bundle;
    }

    @Override
    public boolean equals(final Object other) {
        boolean b = true;
        if (this == other) {
            return b;
        }

        b = false;
        if (!(other instanceof ToWebViewDirections)) {
            return b;
        }

        final ToWebViewDirections toWebViewDirections = (ToWebViewDirections) other;
        if (Intrinsics.areEqual(this.title, toWebViewDirections.title)
                && Intrinsics.areEqual(this.url, toWebViewDirections.url)
                && this.optionButtonType == toWebViewDirections.optionButtonType) {
            b = true;
        }

        return b;
    }

    @Override
    public int hashCode() {
        // All three fields must be non-null. Example: a title hash of 1, a url hash of 2 and a
        // type hash of 3 give (2 + 1 * 31) * 31 + 3 = 1026.
        return (this.url.hashCode() + this.title.hashCode() * 31) * 31 + this.optionButtonType.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ToWebViewFragment(title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", optionButtonType=");
        return sb.append(this.optionButtonType).append(')').toString();
    }
}
