/*
 * Carries the title, URL and option-button choice for one navigation to the web-view screen. It
 * gives them value semantics, so equal requests compare and hash alike.
 */
package app.twofactorauth;

import android.os.Bundle;
import android.os.Parcelable;


import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import app.callback.OptionButtonFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action to the web-view destination. getActionId() gives the action id, and
 * getArguments() gives the argument bundle with keys title, url and optionButtonType.
 */
public final class ToWebViewDirections implements NavDirections {
    /**
     * This is always R.id.toWebViewFragment, set in the constructor. Because it is constant, it is
     * left out of equals and hashCode.
     */
    public final int actionId;

    public final WebOptionButtonType optionButtonType;

    @NotNull
    public final String title;

    @NotNull
    public final String url;

    public ToWebViewDirections(@NotNull String title, @NotNull String url, WebOptionButtonType optionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        this.actionId = R.id.toWebViewFragment;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToWebViewDirections)) {
            return false;
        }
        ToWebViewDirections toWebViewDirections = (ToWebViewDirections) other;
        // title and url compare by content through Intrinsics.areEqual, which also treats two
        // nulls as equal, while optionButtonType compares by reference.
        return Intrinsics.areEqual(this.title, toWebViewDirections.title) && Intrinsics.areEqual(this.url, toWebViewDirections.url) && this.optionButtonType == toWebViewDirections.optionButtonType;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    @NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        // The option value goes in as a Parcelable if its class implements that interface,
        // otherwise as a Serializable. If it is neither, the key is left out and only title and
        // url are passed.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", this.optionButtonType);
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix: with hashes t, u and o this gives o + 31u + 961t. For
        // example, t=1, u=2, o=3 gives 3 + 62 + 961 = 1026.
        return this.optionButtonType.hashCode() + (this.url.hashCode() + this.title.hashCode() * 31) * 31;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("ToWebViewFragment(title=");
        builder.append(this.title);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", optionButtonType=");
        // OptionButtonFormatter finishes the string from the builder, the option value and the
        // closing ')'.
        return OptionButtonFormatter.appendOptionButton(builder, this.optionButtonType, ')');
    }
}
