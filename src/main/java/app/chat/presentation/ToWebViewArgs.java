/*
 * Describes a navigation to the web view destination: a fixed action id plus a Bundle holding a
 * title, a URL and an option button type. getArguments writes the button type with putParcelable
 * or putSerializable, depending on which interface WebOptionButtonType implements, checked at run
 * time. Equality uses the same three values, so two directions with equal arguments compare equal
 * regardless of identity.
 */
package app.chat.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewArgs implements NavDirections {

    public final String title;

    public final String url;

    public final WebOptionButtonType optionButtonType;

    public final int actionId;

    public ToWebViewArgs(String title, String url, WebOptionButtonType optionButtonType) {
        super();
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        // Every instance targets R.id.toWebViewFragment; the id is not a constructor argument.
        this.actionId = R.id.toWebViewFragment;
    }

    public int getActionId() {
        return this.actionId;
    }

    public Bundle getArguments() {

        Bundle result = new Bundle();
        result.putString("title", this.title);
        result.putString("url", this.url);
        // If WebOptionButtonType is neither Parcelable nor Serializable, no optionButtonType key
        // is written at all.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            result.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else 
            if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
                result.putSerializable("optionButtonType", (Serializable) this.optionButtonType);
            }
        return result;
    }



    public boolean equals(Object other) {
        if (this == other) 
            return true;
        if (!(other instanceof app.chat.presentation.ToWebViewArgs)) 
            return false;
        app.chat.presentation.ToWebViewArgs that = (app.chat.presentation.ToWebViewArgs) other;
        if (!Intrinsics.areEqual(this.title, that.title)) 
            return false;
        if (!Intrinsics.areEqual(this.url, that.url)) 
            return false;
        // The button type is compared by reference, while the two strings use areEqual.
        if (this.optionButtonType != that.optionButtonType) 
            return false;
        return true;
    }

    public int hashCode() {
        // A null field contributes 0 to the hash.
        int result = this.title != null ? this.title.hashCode() : 0;
        // Example: title "a" (hash 97), a null url and a null type give 97 * 31 + 0 = 3007, then
        // 3007 * 31 + 0 = 93217.
        result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
        result = result * 31 + (this.optionButtonType != null ? this.optionButtonType.hashCode() : 0);
        return result;
    }

    public String toString() {

        return "ToWebViewFragment(title=" + this.title + ", " +
                "url=" + this.url + ", " +
                "optionButtonType=" + this.optionButtonType + ")";
    }
}
