/*
 * Immutable holder for one snapshot of the bank registration form: chosen bank, chosen branch,
 * account type, account number and holder name. BankRegistrationPresenterImpl builds it from
 * combineLatest over five relays. BankRegistrationFunction and RegistrationConsumer then read its
 * fields to call the registration use case and to build the confirm navigation.
 */
package app.bankbranch;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import kotlin.jvm.internal.Intrinsics;

public final class AllParams {

    /**
     * The three pick fields may be null until the user has chosen them, but accountNumber and
     * accountUserName must be non-null because hashCode dereferences them.
     */
    public AllParams(BankCandidate bankCandidate, BankBranchCandidate bankBranchCandidate, BankAccountType bankAccountType, String accountNumber, String accountUserName) {
        super();
        this.bankCandidate = bankCandidate;
        this.bankBranchCandidate = bankBranchCandidate;
        this.bankAccountType = bankAccountType;
        this.accountNumber = accountNumber;
        this.accountUserName = accountUserName;
    }

    public final BankCandidate bankCandidate;

    public final BankBranchCandidate bankBranchCandidate;

    public final BankAccountType bankAccountType;

    public final String accountNumber;

    public final String accountUserName;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AllParams)) return false;
        AllParams that = (AllParams) other;
        if (!Intrinsics.areEqual(this.bankCandidate, that.bankCandidate))  return false;
        if (!Intrinsics.areEqual(this.bankBranchCandidate, that.bankBranchCandidate)) return false;
        // bankAccountType is compared by identity with != rather than with equals.
        if (this.bankAccountType != that.bankAccountType)return false;
        if (!Intrinsics.areEqual(this.accountNumber, that.accountNumber)) return false;
        if (!Intrinsics.areEqual(this.accountUserName, that.accountUserName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The first three fields are null-safe and add 0 when null. Example: all three are null,
        // accountNumber is "1" (hash 49) and accountUserName is "A" (hash 65); result starts at 0,
        // becomes 0*31+49 = 49, and the method returns 49*31+65 = 1584.
        int i2 = this.bankCandidate == null ? 0 : this.bankCandidate.hashCode();
        int i3 = 0;
        if (this.bankBranchCandidate != null)
            i3 = this.bankBranchCandidate.hashCode();
        int result = (i2 * 31 + i3) * 31 + (this.bankAccountType == null ? 0 : this.bankAccountType.hashCode());
        // Unlike the first three, these two fields are dereferenced directly, so a null here
        // throws NullPointerException. The presenter fills both from relays created with a default
        // value.
        result = result * 31 + this.accountNumber.hashCode();
        return result * 31 + this.accountUserName.hashCode();

    }

    @Override
    public String toString() {
        // Produces text such as AllParams(bankCandidate=null, bankBranchCandidate=null,
        // bankAccountType=null, accountNumber=1, accountUserName=A); StringBuilder.append prints
        // null fields as null.
        StringBuilder sb = new StringBuilder("AllParams(bankCandidate=");
        sb.append(this.bankCandidate);
        sb.append(", bankBranchCandidate=");
        sb.append(this.bankBranchCandidate);
        sb.append(", bankAccountType=");
        sb.append(this.bankAccountType);
        sb.append(", accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", accountUserName=");
        sb.append(this.accountUserName);
        sb.append(')');
        return sb.toString();
    }
}
