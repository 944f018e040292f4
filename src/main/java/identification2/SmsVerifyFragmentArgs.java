/*
 * Holds the phone number passed to the verification screen and rebuilds it from a navigation
 * Bundle under the key number, the key ToSmsVerifyDirections writes. fromBundle delegates to
 * Factory.create, which throws IllegalArgumentException if the key is absent or maps to null. A
 * built instance therefore always carries a non-null number. Equality and hashing use only that
 * number.
 */
package identification2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class SmsVerifyFragmentArgs
implements NavArgs {
    public final String number;

    public SmsVerifyFragmentArgs(String number) {
        this.number = number;
    }

    public static final SmsVerifyFragmentArgs fromBundle(Bundle bundle) {
        return Factory.create(bundle);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SmsVerifyFragmentArgs)) {
            return false;
        }
        SmsVerifyFragmentArgs other = (SmsVerifyFragmentArgs) object;
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.number.hashCode();
    }

    public final String toString() {
        return "IdentificationAuthSMSVerifyFragmentArgs(number=" + this.number + ')';
    }

    public static final class Factory {
        public static final SmsVerifyFragmentArgs create(Bundle bundle) {
            String number;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader so values in the bundle unmarshal with this app's classes.
            bundle.setClassLoader(SmsVerifyFragmentArgs.class.getClassLoader());
            // containsKey separates a missing argument from one explicitly stored as null, giving
            // each its own message.
            if (bundle.containsKey("number")) {
                number = bundle.getString("number");
                if (number == null) {
                    throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue");
            }
            return new SmsVerifyFragmentArgs(number);
        }
    }
}
