/*
 * Navigation direction to the web view destination, carrying a title, a URL and an option button
 * type. getArguments writes these into a bundle under fixed keys, and the class compares, hashes
 * and prints itself by those three values.
 */
package app.currency.detail;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import app.callback.OptionButtonFormatter;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewAction implements NavDirections {
    public final int actionId;
    public final WebOptionButtonType optionButtonType;

    public final String title;
    public final String url;

    public ToWebViewAction(String title, String url, WebOptionButtonType optionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        // This is a fixed resource id, so it is left out of equals and hashCode.
        this.actionId = R.id.toWebViewFragment;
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
        // The enum is written as a Parcelable if its class implements Parcelable, otherwise as a
        // Serializable; if it is neither, the key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", this.optionButtonType);
        }
        return bundle;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToWebViewAction)) {
            return false;
        }
        ToWebViewAction toWebViewAction = (ToWebViewAction) obj;
        if (!Intrinsics.areEqual(this.title, toWebViewAction.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, toWebViewAction.url)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough.
        if (this.optionButtonType == toWebViewAction.optionButtonType) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is (title.hash * 31 + url.hash) * 31 + type.hash; for example, hashes 1, 2 and
        // 3 give (31 + 2) * 31 + 3 = 1026. A null title or url throws here.
        int titleHash = this.title.hashCode() * 31;
        int combined = (this.url.hashCode() + titleHash) * 31;
        return this.optionButtonType.hashCode() + combined;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("ToWebViewFragment(title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", optionButtonType=");
        return OptionButtonFormatter.appendOptionButton(sb, this.optionButtonType, ')');
    }
}
