/*
 * Defines a navigation direction to the password registration screen that carries an e-mail
 * address. getActionId returns a fixed action id, and getArguments packs the e-mail under the key
 * "email" in a new Bundle on each call. Equality and hash depend on the e-mail alone.
 */
package emailinput;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToPasswordRegisterFragment implements NavDirections {
    public final String email;
    public final int actionId;

    public ToPasswordRegisterFragment(String email) {
        this.email = email;
        actionId = R.id.toPasswordRegisterFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The destination has to read the argument under this same key.
        result.putString("email", email);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToPasswordRegisterFragment)) {
            return false;
        }
        ToPasswordRegisterFragment other = (ToPasswordRegisterFragment) o;
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the e-mail, as equals does; the action id is the same for every instance, so
        // leaving it out loses nothing.
        return email.hashCode();
    }

    @Override
    public String toString() {
        return app.decimal.StringAppender.appendToString(
                new StringBuilder("ToPasswordRegisterFragment(email="), email, ')');
    }
}
