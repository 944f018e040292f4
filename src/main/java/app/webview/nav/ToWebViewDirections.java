/*
 * Holds the navigation arguments for the toWebViewFragment destination: a title, a URL and an
 * option button type. WebNavigatorImpl passes an instance to the NavController, which reads the id
 * from getActionId and the values from getArguments. The Bundle keys are title, url and
 * optionButtonType. The object methods give value equality over the three fields.
 */
package app.webview.nav;

import android.os.Bundle;
import android.os.Parcelable;

import navigation.HashUtils;
import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import app.callback.OptionButtonFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewDirections implements NavDirections {
    public final String title;
    public final String url;
    public final WebOptionButtonType optionButtonType;
    /**
     * Always R.id.toWebViewFragment, set once in the constructor, and returned as the action id.
     */
    public final int destinationId;

    public ToWebViewDirections(String title, String url, WebOptionButtonType optionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        this.destinationId = R.id.toWebViewFragment;
    }

    @Override
    public int getActionId() {
        return this.destinationId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("title", this.title);
        result.putString("url", this.url);

        // The Bundle put method is chosen by the type's class: a Parcelable first, then a
        // Serializable; a type that is neither is not stored at all.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            result.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            result.putSerializable("optionButtonType", this.optionButtonType);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ToWebViewDirections)) {
                return false;
            } else {
                // Title and URL must match under areEqual; the option type must be the same
                // reference.
                return !Intrinsics.areEqual(this.title, ((ToWebViewDirections) other).title) ? false : (!Intrinsics.areEqual(this.url, ((ToWebViewDirections) other).url) ? false : this.optionButtonType == ((ToWebViewDirections) other).optionButtonType);
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from the title times 31, combines it with the URL using multiplier 31,
        // then adds the option type's hash.
        return this.optionButtonType.hashCode() + HashUtils.combineHash(this.url, this.title.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        // The text starts with ToWebViewFragment, and the formatter adds the option type and a
        // closing parenthesis.
        return OptionButtonFormatter.appendOptionButton(new StringBuilder("ToWebViewFragment(title=").append(this.title)
                .append(", url=").append(this.url).append(", optionButtonType="), this.optionButtonType, ')');
    }
}
