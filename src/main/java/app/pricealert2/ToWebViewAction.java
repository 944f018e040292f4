/*
 * Describes a navigation to the web view destination R.id.toWebViewFragment, carrying a title, a
 * URL and a WebOptionButtonType. getArguments packs the three values into a Bundle under the keys
 * title, url and optionButtonType. equals and hashCode compare only those three values, since the
 * action id is fixed.
 */
package app.pricealert2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import app.callback.OptionButtonFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewAction implements NavDirections {
    public final int actionId;
    public final WebOptionButtonType optionButtonType;
    public final String title;
    public final String url;

    public ToWebViewAction(String title, String url, WebOptionButtonType optionButtonType) {
        super();
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        // Set in the constructor, so every instance has the same action id.
        this.actionId = R.id.toWebViewFragment;
    }

    @Override 
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof ToWebViewAction)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((ToWebViewAction)object).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.url, ((ToWebViewAction)object).url)) {
            return false;
        }
        if(this.optionButtonType != ((ToWebViewAction)object).optionButtonType) {
            return false;
        }
        return true;
    }

    @Override 
    public int getActionId() {
        return this.actionId;
    }

    /**
     * Calls hashCode directly on every field, so none may be null; for hashes t, u and o of title,
     * url and type, the result is o + (u + t * 31) * 31.
     */
    @Override 
    public int hashCode() {
        return this.optionButtonType.hashCode() + (this.url.hashCode() + this.title.hashCode() * 0x1F) * 0x1F;
    }

    @Override 
    public String toString() {
        return OptionButtonFormatter.appendOptionButton(new StringBuilder("ToWebViewFragment(title=").append(this.title)
                .append(", url=").append(this.url)
                .append(", optionButtonType="), this.optionButtonType, ')');
    }

    /**
     * Checks Parcelable before Serializable, so a type implementing both is stored as a
     * Parcelable; if the type implemented neither, the optionButtonType key would be omitted.
     */
    @Override 
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        if(Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
            return bundle;
        }
        if(Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", this.optionButtonType);
        }
        return bundle;
    }
}
