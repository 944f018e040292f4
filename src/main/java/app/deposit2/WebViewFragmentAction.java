/*
 * Describes the navigation to the web view destination: the action id R.id.toWebViewFragment plus
 * a Bundle holding title, url and option button type. Value equality and the printed form cover
 * the same three fields.
 */
package app.deposit2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import app.callback.OptionButtonFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragmentAction implements NavDirections {

    public final String title;

    public final String url;

    public final WebOptionButtonType optionButtonType;

    /**
     * Fixed to the same id for every instance.
     */
    public final int actionId;

    public WebViewFragmentAction(String title, String url, WebOptionButtonType optionButtonType) {

        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        this.actionId = R.id.toWebViewFragment;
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
        // The class test is fixed at build time. Parcelable wins when both interfaces apply, and
        // if neither applies no optionButtonType entry is written.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", (Serializable) this.optionButtonType);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof app.deposit2.WebViewFragmentAction))
            return false;

        WebViewFragmentAction another = (WebViewFragmentAction) o;

        if (!Intrinsics.areEqual(this.title, another.title))
            return false;

        if (!Intrinsics.areEqual(this.url, another.url))
            return false;

        // The type is compared by reference; title and url use null-safe equals.
        if (this.optionButtonType != another.optionButtonType)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Worked example with hashes title 1, url 2 and optionButtonType 3: (2 + 1 * 31) * 31 + 3
        // = 1026. A null title, url or type throws NullPointerException here.
        int hash = this.title.hashCode();
        hash = (this.url.hashCode() + hash * 31) * 31;
        hash += this.optionButtonType.hashCode();
        return hash;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        builder.append("ToWebViewFragment(title=")
                .append(this.title)
                .append(", url=")
                .append(this.url)
                .append(", ")
                .append("optionButtonType=");

        // Formatting of the type and the closing ')' is left to OptionButtonFormatter, whose
        // result is returned.
        return OptionButtonFormatter.appendOptionButton(builder, optionButtonType, ')');
    }

}
