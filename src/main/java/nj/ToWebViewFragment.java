/*
 * Navigation direction that opens the web view screen with a title, a URL and an option button
 * type. getArguments puts the strings under "title" and "url", and stores the type as Parcelable
 * or Serializable depending on what it implements. Equality and hashing cover all three fields.
 */
package nj;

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
    /**
     * The same for every instance, so it is left out of equals and hashCode.
     */
    public final int actionId = R.id.toWebViewFragment;

    public ToWebViewFragment(String title, String url, WebOptionButtonType optionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        // The type is checked at run time, Parcelable first and Serializable second. If it
        // implemented neither, the "optionButtonType" key would be left out of the Bundle
        // altogether.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            // The cast through Object lets this compile whatever WebOptionButtonType declares. The
            // isAssignableFrom check above ensures the cast cannot fail here.
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", (Serializable) this.optionButtonType);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToWebViewFragment)) return false;
        ToWebViewFragment that = (ToWebViewFragment) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        // The option type is compared by reference, while title and url go through the null-safe
        // equals.
        if (this.optionButtonType != that.optionButtonType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on all three fields, so none may be null here, although equals
        // tolerates null strings.
        int result = title.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + optionButtonType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ToWebViewFragment(" +
                "title=" + title +
                ", url=" + url +
                ", optionButtonType=" + optionButtonType +
                ')';
    }
}
