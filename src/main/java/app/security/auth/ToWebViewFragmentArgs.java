/*
 * Carries a title, a URL and an option button type as navigation directions for the web view
 * destination, tied to one fixed action id. getArguments packs the three values into a Bundle
 * under the keys title, url and optionButtonType. equals, hashCode and toString treat the class as
 * a value type over those same three fields.
 */
package app.security.auth;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import java.io.Serializable;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewFragmentArgs implements NavDirections {
    public final String title;
    public final String url;
    public final WebOptionButtonType optionButtonType;
    /**
     * Fixed for every instance and returned by getActionId, so all instances navigate by the same
     * action.
     */
    public final int actionId = R.id.toWebViewFragment;

    public ToWebViewFragmentArgs(String str, String str2, WebOptionButtonType webOptionButtonType) {
        this.title = str;
        this.url = str2;
        this.optionButtonType = webOptionButtonType;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        // The check is on the class, not the value: the option type goes in as a Parcelable if its
        // class implements Parcelable, else as a Serializable, and if it is neither the key is
        // left out. A null value still takes whichever branch the class selects.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", this.optionButtonType);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToWebViewFragmentArgs)) {
            return false;
        }
        ToWebViewFragmentArgs toWebViewFragmentArgs = (ToWebViewFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.title, toWebViewFragmentArgs.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, toWebViewFragmentArgs.url)) {
            return false;
        }
        // Title and url use a null-tolerant equality, while the option button type is compared by
        // reference.
        return this.optionButtonType == toWebViewFragmentArgs.optionButtonType;
    }

    @Override
    public int hashCode() {
        // Worked form: title.hashCode()*31*31 + url.hashCode()*31 + optionButtonType.hashCode().
        // Each field is dereferenced directly, so all three must be non-null here.
        return this.optionButtonType.hashCode() + ((this.url.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("ToWebViewFragment(title=");
        a2.append(this.title);
        a2.append(", url=");
        a2.append(this.url);
        a2.append(", optionButtonType=");
        a2.append(this.optionButtonType);
        a2.append(')');
        return a2.toString();
    }
}
