/*
 * Navigation directions to the SMS-auth destination. The class holds a name, an address and a
 * phone number, and reports a fixed action id. getArguments copies the three strings into a fresh
 * Bundle under the keys toName, address and phoneNumber, which the receiving screen has to read
 * with the same keys. equals compares the three strings, so two directions built from equal values
 * are equal.
 */
package obvilio;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToAddCurrencyObviLioSMSAuthFragmentDirections implements NavDirections {

    public final String address;
    public final int actionId;
    public final String phoneNumber;
    public final String toName;

    public ToAddCurrencyObviLioSMSAuthFragmentDirections(String toName, String address, String phoneNumber) {
        this.toName = toName;
        this.address = address;
        this.phoneNumber = phoneNumber;
        actionId = R.id.toAddCurrencyObviLioSMSAuthFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("toName", toName);
        bundle.putString("address", address);
        bundle.putString("phoneNumber", phoneNumber);
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToAddCurrencyObviLioSMSAuthFragmentDirections)) {
            return false;
        }
        ToAddCurrencyObviLioSMSAuthFragmentDirections toAddCurrencyObviLioSMSAuthFragmentDirections = (ToAddCurrencyObviLioSMSAuthFragmentDirections) other;
        if (!Intrinsics.areEqual(toName, toAddCurrencyObviLioSMSAuthFragmentDirections.toName)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, toAddCurrencyObviLioSMSAuthFragmentDirections.address)) {
            return false;
        }
        return Intrinsics.areEqual(phoneNumber, toAddCurrencyObviLioSMSAuthFragmentDirections.phoneNumber);
    }

    public int hashCode() {
        // Computes (toName*31 + address)*31 + phoneNumber over the string hashes; with hashes 1, 2
        // and 3 that gives (31 + 2)*31 + 3 = 1026. All three fields are dereferenced, so unlike
        // equals it throws on a null field.
        int hashCode = toName.hashCode();
        int combined = (address.hashCode() + hashCode * 31) * 31;
        return phoneNumber.hashCode() + combined;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ToAddCurrencyObviLioSMSAuthFragment(toName=");
        builder.append(toName);
        builder.append(", address=");
        builder.append(address);
        builder.append(", phoneNumber=");
        return app.decimal.StringAppender.appendToString(builder, phoneNumber, ')');
    }
}
