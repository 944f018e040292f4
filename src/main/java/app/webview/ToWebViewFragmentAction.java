/*
 * Navigation directions to the web view screen, with a title, a URL and an option button type.
 * getArguments puts the title and URL in as strings and the button type as a Parcelable or a
 * Serializable, whichever its class implements. equals checks all three fields, and hashCode and
 * toString also use all three, through HashUtils and OptionButtonFormatter.
 */
package app.webview;

import android.os.Bundle;
import android.os.Parcelable;

import navigation.HashUtils;
import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import app.callback.OptionButtonFormatter;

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
        this.actionId = R.id.toWebViewFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("title", title);
        result.putString("url", url);
        // If WebOptionButtonType implements neither interface, the optionButtonType key is simply
        // absent from the bundle and nothing is thrown.
        if(Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            result.putParcelable("optionButtonType", (Parcelable)(Object)this.optionButtonType);
        } else if(Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            result.putSerializable("optionButtonType", (Serializable)this.optionButtonType);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ToWebViewFragmentAction)) {
            return false;
        }

        ToWebViewFragmentAction that = (ToWebViewFragmentAction)other;
        if(!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if(!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        // The button type is compared by reference, unlike the two strings, which use null-safe
        // equals.
        if(optionButtonType != that.optionButtonType) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts the 31-based chain from the title hash, folds in the URL through
        // HashUtils.combine, and adds the button type hash last.
        int result = title.hashCode() * 31;
        result = HashUtils.combine(url, result, 31);
        return optionButtonType.hashCode() + result;
    }

    @Override
    public String toString() {
        return OptionButtonFormatter.appendOptionButton(new StringBuilder("ToWebViewFragment(title=").append(title).append(", url=").append(url).append(", optionButtonType="), optionButtonType, ')');
    }
}
