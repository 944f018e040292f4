/*
 * Builds the Navigation component action to the SMS auth destination. It carries the phone number
 * as the bundle argument "number" and compares by that number.
 */
package login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToSmsAuthFragmentAction implements NavDirections {

    public final String number;
    /**
     * Fixed at construction to R.id.toSmsAuthFragment, so every instance targets the same
     * destination.
     */
    public final int actionId;

    public ToSmsAuthFragmentAction(String number) {
        this.number = number;
        actionId = R.id.toSmsAuthFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "number" must match the argument name the destination reads.
        bundle.putString("number", this.number);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ToSmsAuthFragmentAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, ((ToSmsAuthFragmentAction) obj).number)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Throws NullPointerException for a null number, since the constructor does not check it,
        // while equals accepts null.
        return this.number.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToSmsAuthFragment(number=");
        sb.append(this.number);
        sb.append(')');
        return sb.toString();
    }
}
