/*
 * Navigation directions to the identification request screen for updates, carrying a RestrictKind.
 * getArguments checks the class at runtime and stores the kind under restrictKind as a Parcelable
 * or, failing that, as a Serializable. Equality compares the kind by identity, and the hash and
 * string form follow it.
 */
package app.webview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;

import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationRequestForUpdateTopFragmentAction implements NavDirections {
    public final RestrictKind restrictKind;
    public final int actionId;

    public ToIdentificationRequestForUpdateTopFragmentAction(RestrictKind restrictKind) {
        this.restrictKind = restrictKind;
        this.actionId = R.id.toIdentificationRequestForUpdateTopFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // This check runs on every call. Java enums are Serializable, so an enum RestrictKind
        // lands in the second branch unless it also implements Parcelable.
        if(Parcelable.class.isAssignableFrom(RestrictKind.class)) {
            result.putParcelable("restrictKind", (Parcelable)(Object)this.restrictKind);
        } else if(Serializable.class.isAssignableFrom(RestrictKind.class)) {
            result.putSerializable("restrictKind", (Serializable)this.restrictKind);
        } else {
            // Reached only when the class implements neither interface. The navigation call then
            // fails instead of passing a bundle without the kind.
            throw new UnsupportedOperationException(Intrinsics.stringPlus(RestrictKind.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ToIdentificationRequestForUpdateTopFragmentAction)) {
            return false;
        }
        ToIdentificationRequestForUpdateTopFragmentAction that = (ToIdentificationRequestForUpdateTopFragmentAction)other;
        // Reference comparison matches only the same instance, which for enum constants means the
        // same constant.
        if(restrictKind != that.restrictKind) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return restrictKind.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ToIdentificationRequestForUpdateTopFragment(restrictKind=").append(restrictKind).append(')').toString();
    }
}
