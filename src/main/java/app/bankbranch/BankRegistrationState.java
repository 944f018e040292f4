/*
 * Carries the two arguments as final fields that are never null. fromBundle rebuilds them from a
 * Bundle and throws on the first missing or null one. equals, hashCode and toString go by both
 * values, so two instances read from the same bundle compare equal.
 */
package app.bankbranch;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of AddBankConfirmFragment, as ToAddBankConfirmFragmentAction puts them: the
 * bank account to register ("info") and the phone number for the SMS step ("phoneNumber").
 */
public final class BankRegistrationState implements NavArgs {
    public final BankRegistrationInfo info;
    public final String phoneNumber;

    public BankRegistrationState(BankRegistrationInfo info, String phoneNumber) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.info = info;
        this.phoneNumber = phoneNumber;
    }

    public static BankRegistrationState fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before getParcelable so the bundle can find the class it needs
        // when it unparcels "info".
        bundle.setClassLoader(BankRegistrationState.class.getClassLoader());
        // The keys are checked in order, info first, so a bundle lacking both reports only "info".
        if (!bundle.containsKey("info")) {
            throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
        }
        BankRegistrationInfo info = (BankRegistrationInfo) bundle.getParcelable("info");
        // A key that is present but holds null passes containsKey and fails here instead.
        if (info == null) {
            throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("phoneNumber")) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
        String phoneNumber = bundle.getString("phoneNumber");
        if (phoneNumber == null) {
            throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
        }
        return new BankRegistrationState(info, phoneNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankRegistrationState)) {
            return false;
        }
        BankRegistrationState that = (BankRegistrationState) other;
        return Intrinsics.areEqual(info, that.info) && Intrinsics.areEqual(phoneNumber, that.phoneNumber);
    }

    @Override
    public int hashCode() {
        // The constructor rejects null, so neither field needs a null guard here; for example,
        // hashes 2 and 5 give 2*31+5 = 67.
        return info.hashCode() * 31 + phoneNumber.hashCode();
    }

    @Override
    public String toString() {
        return "BankRegistrationState(info=" + info + ", phoneNumber=" + phoneNumber + ')';
    }
}
