/*
 * Holds the two integer navigation arguments, bankId and amount, for the withdrawal two-factor
 * authentication destination, and rebuilds them from a Bundle. fromBundle delegates to
 * Factory.parse, which requires both keys because neither has a default. equals, hashCode and
 * toString treat the pair as a value.
 */
package app.security.auth;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawTwoFactorAuthFragmentArgs implements NavArgs {

    public final int bankId;
    public final int amount;

    public WithdrawTwoFactorAuthFragmentArgs(int i, int i2) {
        this.bankId = i;
        this.amount = i2;
    }

    public static final WithdrawTwoFactorAuthFragmentArgs fromBundle(Bundle bundle) {
        return Factory.parse(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawTwoFactorAuthFragmentArgs)) {
            return false;
        }
        WithdrawTwoFactorAuthFragmentArgs withdrawTwoFactorAuthFragmentArgs = (WithdrawTwoFactorAuthFragmentArgs) obj;
        if (this.bankId != withdrawTwoFactorAuthFragmentArgs.bankId) {
            return false;
        }
        return this.amount == withdrawTwoFactorAuthFragmentArgs.amount;
    }

    @Override
    public int hashCode() {
        // Example: bankId 2 and amount 500 give 2*31 + 500 = 562.
        return (this.bankId * 31) + this.amount;
    }

    @Override
    public String toString() {
        StringBuilder a2 = new StringBuilder("WithdrawTwoFactorAuthFragmentArgs(bankId=");
        a2.append(this.bankId);
        a2.append(", amount=");
        a2.append(this.amount);
        a2.append(')');
        return a2.toString();
    }

    public static final class Factory {

        public static final WithdrawTwoFactorAuthFragmentArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read. Keys are checked bankId first, then amount,
            // so a bundle missing both reports bankId.
            bundle.setClassLoader(WithdrawTwoFactorAuthFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("bankId")) {
                throw new IllegalArgumentException("Required argument \"bankId\" is missing and does not have an android:defaultValue");
            }
            // containsKey is checked first because getInt returns 0 for an absent key, which could
            // not be told apart from a real zero.
            int i = bundle.getInt("bankId");
            if (!bundle.containsKey("amount")) {
                throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
            }
            int i2 = bundle.getInt("amount");
            return new WithdrawTwoFactorAuthFragmentArgs(i, i2);
        }
    }
}
