/*
 * Describes the navigation action to the email confirmation screen, carrying one email under the
 * Bundle key "email"; equality, hash and text form depend on the email alone.
 */
package app.signup;

import android.os.Bundle;
import java.lang.StringBuilder;

import app.decimal.StringAppender;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class EmailConfirmDirections implements NavDirections {
    /**
     * Always R.id.toEmailConfirmFragment, set in the constructor, so equals ignores it.
     */
    public final int actionId;
    public final String email;

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("email", this.email);
        return bundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EmailConfirmDirections)) return false;
        // The comparison is null-safe, so two directions that both hold a null email are equal.
        if (Intrinsics.areEqual((Object)this.email, (Object)((EmailConfirmDirections)object).email)) return true;
        return false;
    }

    public int hashCode() {
        return this.email.hashCode();
    }

    public String toString() {
        return StringAppender.appendToString(new StringBuilder("ToEmailConfirmFragment(email="), (String)this.email, ')');
    }

    public EmailConfirmDirections(String email) {
        this.email = email;
        this.actionId = R.id.toEmailConfirmFragment;
    }
}
