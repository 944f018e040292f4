/*
 * Builds the Navigation component action to the two-factor auth destination. It carries email and
 * password as bundle arguments. Equality and hashing use both strings and tolerate nulls.
 */
package login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToTwoFactorAuthFragmentAction implements NavDirections {

    public final String email;
    public final String password;

    public ToTwoFactorAuthFragmentAction(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("email", this.email);
        bundle.putString("password", this.password);
        return bundle;
    }

    @Override
    public int getActionId() {
        // Returned directly rather than stored, so every instance targets the same destination.
        return R.id.toTwoFactorAuthFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToTwoFactorAuthFragmentAction)) {
            return false;
        }
        ToTwoFactorAuthFragmentAction toTwoFactorAuthFragmentAction = (ToTwoFactorAuthFragmentAction) obj;
        if (!Intrinsics.areEqual(this.email, toTwoFactorAuthFragmentAction.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, toTwoFactorAuthFragmentAction.password)) {
            return false;
        }
        return true;
    }

    /**
     * A null field contributes 0. For example, email "a" (hash 97) and password "b" (hash 98) give
     * 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        String email = this.email;
        int passwordHash = 0;
        int emailHash;
        if (email == null) {
            emailHash = 0;
        } else {
            emailHash = email.hashCode();
        }
        int result = emailHash * 31;
        String password = this.password;
        if (password != null) {
            passwordHash = password.hashCode();
        }
        return result + passwordHash;
    }

    /**
     * Prints the password value as given, alongside the email.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToTwoFactorAuthFragment(email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(')');
        return sb.toString();
    }
}
