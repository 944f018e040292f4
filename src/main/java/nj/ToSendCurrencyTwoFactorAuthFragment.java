/*
 * Navigation direction that carries an address and an amount to the send two-factor screen.
 * getArguments packs both into a Bundle under the keys "address" and "amount". Equality and
 * hashing use those two strings only.
 */
package nj;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToSendCurrencyTwoFactorAuthFragment implements NavDirections {
    public final String address;
    public final String amount;
    /**
     * Fixed for every instance and left out of equals and hashCode, since it never differs.
     */
    public final int actionId = R.id.toSendCurrencyTwoFactorAuthFragment;

    public ToSendCurrencyTwoFactorAuthFragment(String address, String amount) {
        this.address = address;
        this.amount = amount;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // Builds a new Bundle on each call, so changes a caller makes to one Bundle do not reach
        // this direction.
        Bundle bundle = new Bundle();
        bundle.putString("address", address);
        bundle.putString("amount", amount);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToSendCurrencyTwoFactorAuthFragment)) return false;
        ToSendCurrencyTwoFactorAuthFragment that = (ToSendCurrencyTwoFactorAuthFragment) other;
        if (!Intrinsics.areEqual(this.address, that.address)) return false;
        if (!Intrinsics.areEqual(this.amount, that.amount)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both strings directly, so both must be non-null, even though equals
        // accepts nulls. With both fields equal to "", the result is 31 * 0 + 0 = 0.
        int result = address.hashCode();
        result = 31 * result + amount.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ToSendCurrencyTwoFactorAuthFragment(" +
                "address=" + address +
                ", amount=" + amount +
                ')';
    }
}
