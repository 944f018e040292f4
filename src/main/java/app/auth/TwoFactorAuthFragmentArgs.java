/*
 * Carries the two-factor screen's navigation arguments, an email and a password. `fromBundle`
 * builds them by delegating to `ArgsFactory.fromBundle3`, which requires both keys to be present
 * in the bundle and otherwise throws `IllegalArgumentException`. Either value may still be null.
 * Equality and hashing compare both strings null-safely.
 */
package app.auth;

import android.os.Bundle;

import app.pricealert.NullCheckedBundleKeyChecker;
import app.decimal.StringAppender;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorAuthFragmentArgs implements NavArgs {

    public final String email;

    public final String password;

    public TwoFactorAuthFragmentArgs(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * Delegates to the factory, so a missing key throws from here.
     */
    public static final TwoFactorAuthFragmentArgs fromBundle(Bundle bundle) {
        return ArgsFactory.fromBundle3(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFactorAuthFragmentArgs)) {
            return false;
        }
        TwoFactorAuthFragmentArgs twoFactorAuthFragmentArgs = (TwoFactorAuthFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.email, twoFactorAuthFragmentArgs.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, twoFactorAuthFragmentArgs.password);
    }

    @Override
    public int hashCode() {
        String email = this.email;
        // The result is the email hash times 31 plus the password hash, with null counted as 0;
        // for example, two null fields give 0.
        int hash = (email == null ? 0 : email.hashCode()) * 31;
        String password = this.password;
        return hash + (password != null ? password.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringAppender.appendToString(new StringBuilder("TwoFactorAuthFragmentArgs(email=").append((Object) this.email)
                .append(", password="), this.password, ')');
    }

    public static final class ArgsFactory {

        public static final TwoFactorAuthFragmentArgs fromBundle3(Bundle bundle) {
            String email;
            String password;
            // The email check goes through `NullCheckedBundleKeyChecker` with the class and key
            // name; `getString` can still return null for a key that is present.
            if (NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", TwoFactorAuthFragmentArgs.class, "email")) {
                email = bundle.getString("email");
            } else {
                throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
            }
            // The password check uses `containsKey` directly, so a key mapped to null passes and
            // yields a null password.
            if (bundle.containsKey("password")) {
                password = bundle.getString("password");
            } else {
                throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
            }
            return new TwoFactorAuthFragmentArgs(email, password);
        }
    }
}
