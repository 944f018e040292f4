/*
 * Describes one navigation step to the web view destination, carrying a title, a url and an option
 * button type. The NavController reads getActionId to pick the destination and getArguments for
 * the Bundle handed to it. equals and hashCode cover all three fields, so two actions built for
 * the same page are interchangeable.
 */
package ui.identification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewAction implements NavDirections {
    public final String title;
    public final String url;
    public final WebOptionButtonType optionButtonType;
    public final int actionId;

    public ToWebViewAction(String title, String url, WebOptionButtonType optionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
        // Every instance targets the same action id, whatever page it carries.
        this.actionId = R.id.toWebViewFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on each call, so changes to it do not affect this object.
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        // The button type is stored through whichever of the two interfaces its class implements;
        // if it implemented neither, the key would be left out of the Bundle.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable)(Object)this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            Serializable serializable = (Serializable)this.optionButtonType;
            bundle.putSerializable("optionButtonType", serializable);
        }

        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ToWebViewAction)) {
                return false;
            }

            ToWebViewAction action = (ToWebViewAction) other;
            // optionButtonType is compared by reference, which equals value comparison for enum
            // constants.
            if (!Intrinsics.areEqual(this.title, action.title) || !Intrinsics.areEqual(this.url, action.url) || this.optionButtonType != action.optionButtonType) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return (this.title.hashCode() * 31 + this.url.hashCode()) * 31 + this.optionButtonType.hashCode();
    }

    @Override
    public String toString() {
        return "ToWebViewFragment(title=" + this.title + ", url=" + this.url + ", optionButtonType=" + this.optionButtonType + ')';
    }
}
