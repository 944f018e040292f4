/*
 * Describes one navigation step to the SMS authentication screen, carrying the registration info
 * and phone number. getArguments packs them into a Bundle, and equals, hashCode and toString go by
 * the two carried values.
 */
package app.bankbranch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ToBankSmsAuthAction implements NavDirections {
    @NotNull
    public final BankRegistrationInfo info;
    @NotNull
    public final String phoneNumber;
    /**
     * Always the toAddBankSMSAuthFragment action id, set in the constructor.
     */
    public final int actionId;

    public ToBankSmsAuthAction(@NotNull final BankRegistrationInfo info, @NotNull final String phoneNumber) {
        this.info = info;
        this.phoneNumber = phoneNumber;
        this.actionId = R.id.toAddBankSMSAuthFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // The storage form is chosen at run time from the type of BankRegistrationInfo. Parcelable
        // wins when both interfaces are present and Serializable is the fallback; a type with
        // neither makes the call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(BankRegistrationInfo.class)) {
            bundle.putParcelable("info", this.info);
        } else {
            if (!Serializable.class.isAssignableFrom(BankRegistrationInfo.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(BankRegistrationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("info", (Serializable) (Object) this.info);
        }
        // The destination reads its arguments by these key strings, so they must match its
        // argument names.
        bundle.putString("phoneNumber", phoneNumber);
        return bundle;
    }

    /**
     * actionId is not compared because every instance carries the same one.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToBankSmsAuthAction)) {
            return false;
        }
        final ToBankSmsAuthAction other = (ToBankSmsAuthAction) o;
        if (!Intrinsics.areEqual(this.info, other.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives the hash of info times 31 plus the hash of phoneNumber; hashes 3 and 4 give 97.
        int result = ((0 * 31) + this.info.hashCode()) * 31;
        result += this.phoneNumber.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Labels the text with the destination name, not this class's name.
        final StringBuilder sb = new StringBuilder();
        sb.append("ToAddBankSMSAuthFragment(info=");
        sb.append(this.info);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(')');
        return sb.toString();
    }
}
