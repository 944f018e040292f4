package app.signup;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the password step of sign-up (PasswordRegisterFragment): the address entered on the first sign-up screen, under the key
 * "email" of the signup graph. PasswordRegisterFragment reads the bundle itself and builds this.
 */
public final class PasswordRegisterFragmentArgs implements NavArgs {
    public final String email;

    public PasswordRegisterFragmentArgs(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PasswordRegisterFragmentArgs && Intrinsics.areEqual(email, ((PasswordRegisterFragmentArgs) other).email));
    }

    @Override
    public int hashCode() {
        return email.hashCode();
    }

    @Override
    public String toString() {
        return "PasswordRegisterFragmentArgs(email=" + email + ')';
    }
}
