/*
 * Builds the Navigation component action to the web view destination. It passes the title, the URL
 * and an option-button type, putting the type in the bundle as Parcelable or Serializable
 * depending on what its class implements. equals and hashCode use all three values.
 */
package login;

import android.os.Bundle;
import android.os.Parcelable;


import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewFragmentAction implements NavDirections {

    public final String title;
    public final String url;
    public final WebOptionButtonType optionButtonType;
    public final int actionId;

    public ToWebViewFragmentAction(String title, String url, WebOptionButtonType optionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        // Fixed to R.id.toWebViewFragment for every instance.
        actionId = R.id.toWebViewFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);

        // The check is on the class, not the value, so every instance takes the same branch. If
        // WebOptionButtonType implements neither interface, the "optionButtonType" key is left out
        // of the bundle.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", optionButtonType);
        }

        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ToWebViewFragmentAction)) {
            return false;
        }
        ToWebViewFragmentAction toWebViewFragmentAction = (ToWebViewFragmentAction) obj;
        if (!Intrinsics.areEqual(this.title, toWebViewFragmentAction.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, toWebViewFragmentAction.url)) {
            return false;
        }
        // The option type is compared by reference with == rather than equals.
        return optionButtonType == toWebViewFragmentAction.optionButtonType;
    }

    public int hashCode() {
        // Computed as (title * 31 + url) * 31 + optionButtonType. For example, title "a" (97), url
        // "b" (98) and an option hash of 5 give (3007 + 98) * 31 + 5 = 96260. A null in any of the
        // three throws NullPointerException.
        return optionButtonType.hashCode() + (this.url.hashCode() + this.title.hashCode() * 31) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToWebViewFragment(title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", optionButtonType=");
        sb.append(this.optionButtonType);
        sb.append(')');
        return sb.toString();
    }
}
