/*
 * Wraps an int withdrawal fee as an immutable value whose equality, hash and text all come from
 * that one number.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw;

public final class WithdrawFee {
    public final int value;

    public WithdrawFee(int value) {
        this.value = value;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WithdrawFee)) {
            return false;
        }

        return value == ((WithdrawFee) object).value;
    }

    @Override
    public int hashCode() {
        // The int itself serves as the hash, so equal fees hash equal; a fee of 300 hashes to 300.
        return value;
    }

    public String toString() {
        return "WithdrawFee(value=" + value + ')';
    }
}
