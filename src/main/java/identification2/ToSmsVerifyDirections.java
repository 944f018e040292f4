/*
 * Describes navigation to the verification screen: an action id from resources, plus a Bundle
 * holding the phone number under the key number, which SmsVerifyFragmentArgs.fromBundle reads
 * back.
 */
package identification2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import jp.torreza.android.R;

import androidx.navigation.NavDirections;

public final class ToSmsVerifyDirections implements NavDirections {
    public final int actionId;
    public final String number;

    public ToSmsVerifyDirections(String number) {
        this.number = number;
        this.actionId = R.id.toIdentificationAuthSMSVerifyFragment;
    }

    public int getActionId() {
        return this.actionId;
    }

    public Bundle getArguments() {
        // Builds a new Bundle on each call. The key must match the one Factory.create requires, or
        // the destination throws IllegalArgumentException.
        Bundle result = new Bundle();
        result.putString("number", this.number);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToSmsVerifyDirections)) return false;
        ToSmsVerifyDirections that = (ToSmsVerifyDirections) other;
        if (!Intrinsics.areEqual(this.number, that.number)) return false;
        return true;
    }

    public int hashCode() {
        return this.number.hashCode();
    }

    public String toString() {
        return "ToIdentificationAuthSMSVerifyFragment(number=" + this.number + ')';
    }
}
