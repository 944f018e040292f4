/*
 * Describes navigation to the web view screen, carrying a title, url and option button type as
 * Bundle arguments under an action id from resources. IdentificationRouterImpl.openWebView builds
 * one and passes it to the NavController. Equality covers all three values, with the button type
 * compared by reference.
 */
package identification2;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import androidx.navigation.NavDirections;

public final class ToWebViewDirections implements NavDirections {
    public final int actionId;
    public final WebOptionButtonType optionButtonType;
    public final String title;
    public final String url;

    public ToWebViewDirections(String title, String url, WebOptionButtonType optionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        this.actionId = R.id.toWebViewFragment;
    }

    public int getActionId() {
        return this.actionId;
    }

    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("title", this.title);
        result.putString("url", this.url);
        // The class is checked at runtime. A Parcelable type is stored with putParcelable,
        // otherwise a Serializable one with putSerializable. A type that is neither is left out of
        // the Bundle.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            result.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            result.putSerializable("optionButtonType", (Serializable) this.optionButtonType);
        }
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToWebViewDirections)) return false;
        ToWebViewDirections that = (ToWebViewDirections) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (this.optionButtonType != that.optionButtonType) return false;
        return true;
    }

    public int hashCode() {
        // Folds the hashes with multiplier 31 in the order title, url, type, matching the fields
        // equals compares.
        return (((this.title.hashCode() * 31) + this.url.hashCode()) * 31) + this.optionButtonType.hashCode();
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("ToWebViewFragment(title=").append(this.title).append(", url=").append(this.url).append(", optionButtonType=");
        WebOptionButtonType optionButtonType = this.optionButtonType;
        // A null optionButtonType makes this check throw, so toString needs a non-null type.
        Intrinsics.checkNotNullParameter(sb2, "<this>");
        Intrinsics.checkNotNullParameter(optionButtonType, "optionButtonType");
        sb2.append(optionButtonType);
        sb2.append(')');
        return sb2.toString();
    }
}
