/*
 * Navigation action to the add-bank confirmation destination, carrying a BankRegistrationInfo and
 * a phone number. getArguments packs them under the keys "info" and "phoneNumber", and the
 * destination must read them by those same names. equals and hashCode compare both fields.
 */
package app.bankbranch;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * NavController.navigate()の引数
 *
 */
public final class ToAddBankConfirmFragmentAction implements NavDirections {

    public ToAddBankConfirmFragmentAction(BankRegistrationInfo info, String phoneNumber) {
        this.info = info;
        this.phoneNumber = phoneNumber;
    }

    public final BankRegistrationInfo info;

    public final String phoneNumber;

    public final int actionId = R.id.toAddBankConfirmFragment;

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle method is chosen by checking the class at run time, with Parcelable tried
        // first. If BankRegistrationInfo is neither Parcelable nor Serializable, every call throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(BankRegistrationInfo.class)) {
            bundle.putParcelable("info", (Parcelable) this.info);
        } else if (Serializable.class.isAssignableFrom(BankRegistrationInfo.class)) {
            bundle.putSerializable("info", (Serializable) (Object) this.info);
        } else {
            throw new UnsupportedOperationException(BankRegistrationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putString("phoneNumber", this.phoneNumber);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToAddBankConfirmFragmentAction)) {
            return false;
        } else {
            ToAddBankConfirmFragmentAction otherAction = (ToAddBankConfirmFragmentAction) other;
            // Null-safe on both fields; info is compared first, and phoneNumber only when info
            // matches.
            return !Intrinsics.areEqual(this.info, otherAction.info) ? false : Intrinsics.areEqual(this.phoneNumber, otherAction.phoneNumber);
        }
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences both fields, so a null info or phoneNumber throws
        // NullPointerException. Example: an info hash of 2 and a phoneNumber hash of 7 give 31*2+7
        // = 69.
        return 31 * this.info.hashCode() + this.phoneNumber.hashCode();
    }

    @Override
    public String toString() {
        return "ToAddBankConfirmFragment(info=" + this.info + ", phoneNumber=" + this.phoneNumber + ')';
    }
}
