/*
 * Describes navigation to the web view screen with a title, a URL and an option button type, and
 * packs them into a Bundle when the navigation component asks for arguments.
 * TransactionHistoryDetailViewImpl builds it with the NONE button type, and the no-argument
 * constructor gives empty strings with the same type. Equality compares all three fields, the
 * strings by value and the button type by reference.
 */
package app.transactionhistory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.callback.OptionButtonFormatter;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewDirection implements NavDirections {
    public final String title;
    public final String url;
    public final WebOptionButtonType optionButtonType;
    public final int actionId;

    /**
     * Default direction: empty title and URL, button type NONE, and the same action id as the full
     * constructor.
     */
    public ToWebViewDirection() {
        final WebOptionButtonType none = WebOptionButtonType.NONE;
        Intrinsics.checkNotNullParameter(none, "optionButtonType");
        this.title = "";
        this.url = "";
        this.optionButtonType = none;
        this.actionId = R.id.toWebViewFragment;
    }

    public ToWebViewDirection(final String title, final String url, final WebOptionButtonType optionButtonType) {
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
        final Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        // Unlike ToTransactionHistoryDetailDirection, a button type that is neither Parcelable nor
        // Serializable is left out of the bundle without an exception.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            bundle.putSerializable("optionButtonType", (Serializable) this.optionButtonType);
        }
        return bundle;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToWebViewDirection)) {
            return false;
        }
        final ToWebViewDirection toWebViewDirection = (ToWebViewDirection) o;
        return Intrinsics.areEqual(this.title, toWebViewDirection.title) && Intrinsics.areEqual(this.url, toWebViewDirection.url) && this.optionButtonType == toWebViewDirection.optionButtonType;
    }

    @Override
    public int hashCode() {
        final String title = this.title;
        int hashCode = 0;
        // Null strings count as 0, and the result is 31 * (31 * titleHash + urlHash) + typeHash.
        // Example: with title and url both null this gives (0 + 0) * 31 + typeHash, which is just
        // the button type's hash; the button type itself must be non-null.
        final int n = ((title == null) ? 0 : title.hashCode()) * 31;
        final String url = this.url;
        if (url != null) {
            hashCode = url.hashCode();
        }
        return ((n + hashCode) * 31) + this.optionButtonType.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("ToWebViewFragment(title=");
        builder.append((Object) this.title);
        builder.append(", url=");
        builder.append((Object) this.url);
        builder.append(", optionButtonType=");
        // OptionButtonFormatter appends the button type and the closing parenthesis and returns
        // the finished text.
        return OptionButtonFormatter.appendOptionButton(builder, this.optionButtonType, ')');
    }
}
