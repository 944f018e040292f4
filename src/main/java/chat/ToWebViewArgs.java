/*
 * Navigation directions for the toWebViewFragment action, carrying a page title, a URL and a
 * WebOptionButtonType. ChatRouterImpl uses them to open the guideline page, with value-style
 * equals, hashCode and toString.
 */
package chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import app.callback.OptionButtonFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewArgs implements NavDirections {

    public final String title;
    public final int actionId = R.id.toWebViewFragment;
    public final String url;
    public final WebOptionButtonType optionButtonType;


    public ToWebViewArgs(String title, String url, WebOptionButtonType optionButtonType) {
        super();

        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // The option type is stored as a Parcelable if its class implements Parcelable, otherwise
        // as a Serializable. If the class implements neither, the key is left out and the receiver
        // gets no option type. The check looks at the declared class, so every call takes the same
        // branch.
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable)(Object)this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", (Serializable)this.optionButtonType);
        }
        return bundle;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ToWebViewArgs)) {
            return false;
        } else {
            ToWebViewArgs other = (ToWebViewArgs)o;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else {
                // The option type is compared by reference, while the strings use null-safe
                // equals.
                return this.optionButtonType == other.optionButtonType;
            }
        }
    }

    public int hashCode() {
        // Computes (31 * hash(title) + hash(url)) * 31 + hash(optionButtonType). Hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        int first = this.title.hashCode();
        int result = first * 31;
        result = (this.url.hashCode() + result) * 31;
        return result + this.optionButtonType.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ToWebViewFragment(title=").append(this.title).append(", url=").append(this.url).append(", optionButtonType=");
        // appendOptionButton receives the builder, the option type and the closing ')'; its String
        // result is returned unchanged.
        return OptionButtonFormatter.appendOptionButton(builder, this.optionButtonType, ')');
    }
}
