/*
 * Navigation arguments for the web view fragment: a required title and URL, and an option button
 * type that defaults to NONE. fromBundle reads them from a Bundle and rejects any missing or null
 * required value with IllegalArgumentException. equals, hashCode and toString treat the three
 * fields as a value.
 */
package app.webview2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.callback.OptionButtonFormatter;

import app.pricealert.NullCheckedBundleKeyChecker;

import java.io.Serializable;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragmentArgs implements NavArgs {
    public final String title;
    public final String url;
    public final WebOptionButtonType optionButtonType;

    public WebViewFragmentArgs(String title, String url, WebOptionButtonType optionButtonType) {
        this.title = title;
        this.url = url;
        this.optionButtonType = optionButtonType;
    }

    /**
     * Static entry point that delegates to Companion.fromBundle.
     */
    public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewFragmentArgs)) {
            return false;
        }
        WebViewFragmentArgs webViewFragmentArgs = (WebViewFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.title, webViewFragmentArgs.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, webViewFragmentArgs.url)) {
            return false;
        }
        // The enum type is compared by reference, which is correct for enum constants.
        if (this.optionButtonType == webViewFragmentArgs.optionButtonType) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Computes (title·31 + url)·31 + type over the same fields equals compares. A null field
        // given to the constructor makes this throw NullPointerException.
        return this.optionButtonType.hashCode() + (this.url.hashCode() + this.title.hashCode() * 31) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WebViewFragmentArgs(title=");
        builder.append(this.title);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", optionButtonType=");
        return OptionButtonFormatter.appendOptionButton(builder, this.optionButtonType, ')');
    }

    public static final class Companion {
        public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
            // Title and URL must both be present and non-null. The presence check for title goes
            // through NullCheckedBundleKeyChecker, which also receives the bundle's parameter name
            // and this class.
            if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", WebViewFragmentArgs.class, "title")) {
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
            String title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("url")) {
                throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
            }
            String url = bundle.getString("url");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            WebOptionButtonType webOptionButtonType;
            if (bundle.containsKey("optionButtonType")) {
                // Guards the raw bundle.get cast. The type must be Parcelable or Serializable, and
                // enums are Serializable; otherwise UnsupportedOperationException is thrown.
                if (!Parcelable.class.isAssignableFrom(WebOptionButtonType.class)
                        && !Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
                    throw new UnsupportedOperationException(WebOptionButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                webOptionButtonType = (WebOptionButtonType) bundle.get("optionButtonType");
                // A key that is present but mapped to null fails here, while an absent key falls
                // through to the NONE default.
                if (webOptionButtonType == null) {
                    throw new IllegalArgumentException("Argument \"optionButtonType\" is marked as non-null but was passed a null value.");
                }
            } else {
                webOptionButtonType = WebOptionButtonType.NONE;
            }
            return new WebViewFragmentArgs(title, url, webOptionButtonType);
        }
    }
}
