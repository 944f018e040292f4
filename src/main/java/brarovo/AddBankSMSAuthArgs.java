/*
 * Carries the two arguments the bank SMS auth screen needs and rebuilds them from a navigation
 * Bundle. Companion.fromBundle reads the "info" entry as a BankRegistrationInfo and the
 * "phoneNumber" string. It rejects each one whose key is absent or whose value is null, and only
 * then calls the constructor. equals, hashCode and toString cover both fields, so the args behave
 * as a value pair.
 */
package brarovo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of AddBankSMSAuthFragment: the bank account to register ("info") and the
 * phone number the SMS code goes to ("phoneNumber"), as ToBankSmsAuthAction puts them.
 */
public final class AddBankSMSAuthArgs implements NavArgs {
    public static final Companion Companion = new Companion();

    public final BankRegistrationInfo registrationInfo;
    public final String phoneNumber;

    public AddBankSMSAuthArgs(BankRegistrationInfo registrationInfo, String phoneNumber) {
        // These checks reject a null for either field at construction, with an exception naming
        // the parameter.
        Intrinsics.checkNotNullParameter(registrationInfo, "registrationInfo");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.registrationInfo = registrationInfo;
        this.phoneNumber = phoneNumber;
    }

    public static final class Companion {
        public AddBankSMSAuthArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader first lets the Bundle unparcel the app's
            // BankRegistrationInfo class when get is called.
            bundle.setClassLoader(AddBankSMSAuthArgs.class.getClassLoader());
            if (!bundle.containsKey("info")) {
                throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
            }
            // This check tests the class itself, not the value, and throws before any cast if
            // BankRegistrationInfo is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(BankRegistrationInfo.class)
                    && !Serializable.class.isAssignableFrom(BankRegistrationInfo.class)) {
                throw new UnsupportedOperationException(BankRegistrationInfo.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type stored under "info" fails here with ClassCastException
            // rather than with an argument error.
            BankRegistrationInfo info = (BankRegistrationInfo) bundle.get("info");
            if (info == null) {
                throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
            }
            // phoneNumber is checked only after info passes, so a bundle missing both keys reports
            // info.
            if (!bundle.containsKey("phoneNumber")) {
                throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
            }
            String phoneNumber = bundle.getString("phoneNumber");
            if (phoneNumber == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
            return new AddBankSMSAuthArgs(info, phoneNumber);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddBankSMSAuthArgs)) {
            return false;
        }
        AddBankSMSAuthArgs that = (AddBankSMSAuthArgs) other;
        return Intrinsics.areEqual(registrationInfo, that.registrationInfo) && Intrinsics.areEqual(phoneNumber, that.phoneNumber);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as info hash times 31 plus number hash. For example, hashes 2
        // and 5 give 67.
        return registrationInfo.hashCode() * 31 + phoneNumber.hashCode();
    }

    @Override
    public String toString() {
        return "AddBankSMSAuthArgs(info=" + registrationInfo + ", phoneNumber=" + phoneNumber + ')';
    }
}
