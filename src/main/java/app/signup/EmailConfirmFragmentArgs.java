package app.signup;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the email confirmation screen (EmailConfirmFragment): the address entered on the first sign-up screen, under the key
 * "email" of the signup graph. EmailConfirmFragment reads the bundle itself and builds this.
 */
public final class EmailConfirmFragmentArgs implements NavArgs {
    public final String email;

    public EmailConfirmFragmentArgs(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EmailConfirmFragmentArgs && Intrinsics.areEqual(email, ((EmailConfirmFragmentArgs) other).email));
    }

    @Override
    public int hashCode() {
        return email.hashCode();
    }

    @Override
    public String toString() {
        return "EmailConfirmFragmentArgs(email=" + email + ')';
    }
}
