/*
 * Describes the move to the web view screen. The action id is fixed to R.id.toWebViewFragment, and
 * the title, url and option-button type are carried as arguments. getArguments packs them into a
 * Bundle under the keys "title", "url" and "optionButtonType". DepositWithdrawNavigatorImpl builds
 * one of these for each web page it opens.
 */
package depositwithdraw;

import android.os.Bundle;
import android.os.Parcelable;

import app.callback.OptionButtonFormatter;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebViewDirections implements NavDirections {
    public final int actionId;
    public final String title;
    public final String url;
    public final WebOptionButtonType optionButtonType;

    public ToWebViewDirections(String title, String url, WebOptionButtonType optionButtonType) {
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
        Bundle result = new Bundle();
        result.putString("title", this.title);
        result.putString("url", this.url);
        // Unlike the two detail Directions, this one does not treat a type that is neither
        // Parcelable nor Serializable as an error. The option-button entry is simply left out of
        // the Bundle. The test is on the declared class, so every instance takes the same branch.
        if (Parcelable.class.isAssignableFrom(WebOptionButtonType.class)) {
            result.putParcelable("optionButtonType", (Parcelable) (Object) this.optionButtonType);
        } else if (Serializable.class.isAssignableFrom(WebOptionButtonType.class)) {
            result.putSerializable("optionButtonType", (Serializable) this.optionButtonType);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToWebViewDirections)) {
            return false;
        }
        ToWebViewDirections that = (ToWebViewDirections) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        // optionButtonType is compared by reference, while the two strings go through Intrinsics.areEqual.
        if (this.optionButtonType != that.optionButtonType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: title "a" (hash 97) and url "b" (hash 98) give (97*31 + 98)*31 = 96255,
        // to which the option type's hash is added. title, url and optionButtonType must be
        // non-null here, although equals accepts null strings.
        int result = this.title.hashCode();
        return this.optionButtonType.hashCode() + (this.url.hashCode() + (result * 31)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("ToWebViewFragment(title=").append(this.title).append(", url=").append(this.url).append(", optionButtonType=");
        return OptionButtonFormatter.appendOptionButton(result, this.optionButtonType, ')');
    }
}
