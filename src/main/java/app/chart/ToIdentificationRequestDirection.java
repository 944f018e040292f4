/*
 * Describes navigation to the identification request screen, carrying a RestrictKind under action
 * R.id.toIdentificationRequestForUpdateTopFragment. getArguments chooses a storage form by
 * checking the RestrictKind class at run time: Parcelable first, then Serializable, and otherwise
 * UnsupportedOperationException. Equality compares restrictKind by reference, which matches by
 * value only when equal kinds are the same instance, as enum constants are.
 */
package app.chart;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.StringBuilders;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationRequestDirection implements NavDirections {

    public final RestrictKind restrictKind;

    public final int actionId = R.id.toIdentificationRequestForUpdateTopFragment;

    public ToIdentificationRequestDirection(RestrictKind restrictKind) {
        this.restrictKind = restrictKind;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the declared class and not the instance, so every call takes the same
        // branch.
        if (Parcelable.class.isAssignableFrom(RestrictKind.class)) {
            bundle.putParcelable("restrictKind", (Parcelable) (Object) this.restrictKind);
        } else if (Serializable.class.isAssignableFrom(RestrictKind.class)) {
            bundle.putSerializable("restrictKind", this.restrictKind);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(RestrictKind.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToIdentificationRequestDirection)) {
            return false;
        }
        return this.restrictKind == ((ToIdentificationRequestDirection) other).restrictKind;
    }

    public int hashCode() {
        // restrictKind must be non-null for hashing.
        return this.restrictKind.hashCode();
    }

    public String toString() {
        StringBuilder builder = StringBuilders.create("ToIdentificationRequestForUpdateTopFragment(restrictKind=");
        builder.append(this.restrictKind);
        builder.append(')');
        return builder.toString();
    }
}
