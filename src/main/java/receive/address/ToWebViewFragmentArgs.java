/*
 * Navigation directions to the web view destination, carrying a title, a URL and an option button
 * type. getArguments writes them into a Bundle under the keys title, url and optionButtonType, and
 * equals, hashCode and toString treat the three values as a value type.
 */
package receive.address;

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
    public final int fragmentId;
    
    public ToWebViewFragmentArgs(String title, String url, WebOptionButtonType optionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        // The action id is the same for every instance, so it plays no part in equals or hashCode.
        this.fragmentId = R.id.toWebViewFragment;
    }
    
    @Override
    public int getActionId() {
        return fragmentId;
    }
    
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable; a type implementing neither leaves the key out of the Bundle.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", this.optionButtonType);
        }
        
        return bundle;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ToWebViewFragmentArgs))
            return false;
        ToWebViewFragmentArgs other = (ToWebViewFragmentArgs) o;
        if (!Intrinsics.areEqual(title, other.title))
            return false;
        if (!Intrinsics.areEqual(url, other.url))
            return false;
        // The option type is compared by identity, while title and url use null-aware equals.
        return optionButtonType == other.optionButtonType;
    }
    
    @Override
    public int hashCode() {
        // All three fields must be non-null here or hashCode throws NullPointerException. Example
        // with field hashes 1, 2 and 3: (1 × 31 + 2) × 31 + 3 = 1026.
        int result = title.hashCode() * 31;
        result = (url.hashCode() + result) * 31;
        return optionButtonType.hashCode() + result;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToWebViewFragment");
        sb.append("(");
        sb.append("title=").append(title);
        sb.append(", url=").append(url);
        sb.append(", optionButtonType=").append(optionButtonType);
        sb.append(")");
        return sb.toString();
    }
}
