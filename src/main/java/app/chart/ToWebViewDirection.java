/*
 * Describes navigation to the web view screen with a title, a url and an option button type, each
 * stored under a Bundle key of the same name. getArguments checks the WebOptionButtonType class at
 * run time, storing it as Parcelable first or else as Serializable; if it is neither, the key is
 * left out and no error is raised. Equality compares title and url by value and optionButtonType
 * by reference, and hashCode combines all three.
 */
package app.chart;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.StringBuilders;

import java.io.Serializable;

import navigation.HashUtils;
import androidx.navigation.NavDirections;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import app.callback.OptionButtonFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewDirection implements NavDirections {

    public final String title;

    public final String url;

    public final WebOptionButtonType optionButtonType;

    public final int actionId;

    public ToWebViewDirection(String title, String url, WebOptionButtonType optionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        this.actionId = R.id.toWebViewFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        // The check is on the declared class, so every call takes the same branch whatever the
        // instance.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            // A Java enum type implements Serializable and would be stored through this branch.
            bundle.putSerializable("optionButtonType", this.optionButtonType);
        }
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToWebViewDirection)) {
            return false;
        }
        ToWebViewDirection toWebViewDirection = (ToWebViewDirection) other;
        return Intrinsics.areEqual(this.title, toWebViewDirection.title) && Intrinsics.areEqual(this.url, toWebViewDirection.url) && this.optionButtonType == toWebViewDirection.optionButtonType;
    }

    public int hashCode() {
        // title and optionButtonType are dereferenced, so both must be non-null; url goes to
        // HashUtils.combine together with the title hash already multiplied by 31.
        return this.optionButtonType.hashCode() + HashUtils.combine(this.url, this.title.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder builder = StringBuilders.create("ToWebViewFragment(title=");
        builder.append(this.title);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", optionButtonType=");
        // The formatter receives the builder, the button type and the closing ')', and its return
        // value is the finished string.
        return OptionButtonFormatter.appendOptionButton(builder, this.optionButtonType, ')');
    }
}
