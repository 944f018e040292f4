/*
 * A navigation action to the two-factor auth step of a withdrawal, carrying the bank id and the
 * amount as int arguments.
 */
package app.rensario;

import android.os.Bundle;

import jp.torreza.android.R;

public final class ToWithdrawTwoFactorAuthDirections implements androidx.navigation.NavDirections {
    
    public final int bankId;
    
    public final int amount;
    
    public ToWithdrawTwoFactorAuthDirections(int bankId, int amount) {
        
        this.bankId = bankId;
        this.amount = amount;
    }
    
    @Override
    public int getActionId() {
        return R.id.toWithdrawTwoFactorAuthFragment;
    }
    
    // Navigation arguments for the destination.
    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call. The keys bankId and amount must match the names the
        // destination reads.
        Bundle bundle = new Bundle();
        bundle.putInt("bankId", this.bankId);
        bundle.putInt("amount", this.amount);
        return bundle;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToWithdrawTwoFactorAuthFragment(bankId=");
        sb.append(this.bankId);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public int hashCode() {
        // For example, bankId 2 and amount 5000 give 2 * 31 + 5000 = 5062. Large values wrap
        // around under int arithmetic, which only changes the hash value.
        return this.bankId * 31 + this.amount;
    }
    
    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when both ints match, which keeps equals consistent with
        // hashCode.
        if (this == o) {
            return true;
        } else if (!(o instanceof ToWithdrawTwoFactorAuthDirections)) {
            return false;
        } else {
            ToWithdrawTwoFactorAuthDirections other = (ToWithdrawTwoFactorAuthDirections) o;
            if (this.bankId != other.bankId) {
                return false;
            } else {
                return this.amount == other.amount;
            }
        }
    }
}
