/*
 * Navigation action toward the web-view destination, carrying a title, a URL and a
 * WebOptionButtonType. getArguments writes all three into a Bundle under fixed keys. equals,
 * hashCode and toString cover the same three fields. actionId is the same for every instance, so
 * it takes no part in comparison. The no-argument constructor supplies empty strings and
 * WebOptionButtonType.NONE.
 */
package app.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewDirections implements NavDirections {
    public final WebOptionButtonType optionButtonType;
    public final String title;
    public final String url;
    public final int actionId;

    public ToWebViewDirections(String title, String url, WebOptionButtonType optionButtonType) {
        this.optionButtonType = optionButtonType;
        this.title = title;
        this.url = url;
        this.actionId = R.id.toWebViewFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("title", this.title);
        result.putString("url", this.url);
        // The check is on the declared class, not on the value, so every instance takes the same
        // branch. If the type is neither Parcelable nor Serializable, no optionButtonType key is
        // written.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            // The cast goes through Object so this line compiles whichever interface the type
            // actually implements.
            result.putParcelable("optionButtonType", (Parcelable) (Object) (this.optionButtonType));
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            result.putSerializable("optionButtonType", (Serializable) (this.optionButtonType));
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToWebViewDirections)) return false;
        ToWebViewDirections that = (ToWebViewDirections) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        // Compared with != instead of areEqual, so two distinct objects of this type count as
        // different even if they would be equal by value.
        if (this.optionButtonType != that.optionButtonType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.title == null) ? 0 : this.title.hashCode();
        result = 31 * result + ((this.url == null) ? 0 : this.url.hashCode());
        // Worked example: with null title and null url, the result is 0, then 31*0 = 0, then 31*0
        // + optionButtonType.hashCode(), which is just the button type's hash.
        result = 31 * result + this.optionButtonType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ToWebViewFragment(title=" +  this.title + ", " + "url=" +  this.url + ", "
                + "optionButtonType=" +  this.optionButtonType +')';
    }


    /**
     * Defaults to an empty title and URL with NONE; such an instance equals any other built from
     * those same three values.
     */
    public ToWebViewDirections() {
        this(   "", "", WebOptionButtonType.NONE);
    }

}
