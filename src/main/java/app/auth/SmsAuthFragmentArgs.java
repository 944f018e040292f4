package app.auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the sign-in's SMS check screen: the (masked) number the code went to, under the
 * key "number" that login.ToSmsAuthFragmentAction writes.
 */
public final class SmsAuthFragmentArgs implements NavArgs {
    public final String number;

    public SmsAuthFragmentArgs(String number) {
        this.number = number;
    }

    /** Throws IllegalArgumentException when the bundle lacks "number" or holds null under it. */
    public static SmsAuthFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SmsAuthFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("number")) {
            throw new IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue");
        }
        String number = bundle.getString("number");
        if (number == null) {
            throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
        }
        return new SmsAuthFragmentArgs(number);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SmsAuthFragmentArgs && Intrinsics.areEqual(number, ((SmsAuthFragmentArgs) other).number));
    }

    @Override
    public int hashCode() {
        return number == null ? 0 : number.hashCode();
    }

    @Override
    public String toString() {
        return "SmsAuthFragmentArgs(number=" + number + ')';
    }
}
