/*
 * Describes the navigation action to the web view screen, carrying a title, a URL and an option
 * button type. getArguments packs these three into a Bundle under fixed keys. equals, hashCode and
 * toString cover the same three values, while the action id is fixed in the constructor.
 */
package app.ekyc2;

import android.os.Bundle;
import android.os.Parcelable;

import app.callback.OptionButtonFormatter;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;
import androidx.navigation.NavDirections;

public final class WebViewDirections implements NavDirections {
    public final String title;
    public final String url;
    /**
     * Always R.id.toWebViewFragment, so it takes no part in equals or hashCode.
     */
    public final int actionId;
    public final WebOptionButtonType optionButtonType;

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public WebViewDirections(String title, String url, WebOptionButtonType webOptionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = webOptionButtonType;
        this.actionId = R.id.toWebViewFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        // The type goes in as a Parcelable when its class is one, otherwise as a Serializable when
        // it is that; if it is neither, the key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable)(Object)this.optionButtonType);
            return bundle;
        }
        if (!Serializable.class.isAssignableFrom(WebOptionButtonType.class)) return bundle;
        bundle.putSerializable("optionButtonType", (Serializable)this.optionButtonType);
        return bundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WebViewDirections)) {
            return false;
        }
        WebViewDirections webViewDirections = (WebViewDirections)object;
        // title and url compare null-safely by value; the option type compares by reference.
        if (!Intrinsics.areEqual(this.title, webViewDirections.title)) return false;
        if (!Intrinsics.areEqual(this.url, webViewDirections.url)) return false;
        return this.optionButtonType == webViewDirections.optionButtonType;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ToWebViewFragment(title=").append(this.title).append(", url=").append(this.url).append(", optionButtonType=");
        return OptionButtonFormatter.appendOptionButton(stringBuilder, this.optionButtonType, ')');
    }

    public int hashCode() {
        // title's hash times 31 is combined with url through HashUtils, and the option type's hash
        // is added last.
        return this.optionButtonType.hashCode() + HashUtils.combineHash(this.url, this.title.hashCode() * 31, 31);
    }
}
