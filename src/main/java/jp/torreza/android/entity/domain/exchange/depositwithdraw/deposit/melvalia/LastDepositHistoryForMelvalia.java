/*
 * Holds the latest Melvalia deposit state: the apply flag, the last transaction if any, and the
 * phone, email, address and postal code, with the postal code stored as two separate parts.
 * canDeposit and isValidAt combine the flag with the transaction status and expiry, and equals,
 * hashCode and toString cover all seven fields.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia;


import navigation.HashUtils;

import java.util.Date;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositTransactionStatus;

import kotlin.jvm.internal.Intrinsics;

public final class LastDepositHistoryForMelvalia {
    public final String address;
    public final boolean applyEnabled;
    public final String email;
    public final String firstPostalCode;
    public final String lastPostalCode;
    public final String phone;
    public final MelvaliaTransaction transaction;

    public LastDepositHistoryForMelvalia(boolean applyEnabled, MelvaliaTransaction melvaliaTransaction, String phone, String email, String address, String firstPostalCode, String lastPostalCode) {
        this.applyEnabled = applyEnabled;
        this.transaction = melvaliaTransaction;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.firstPostalCode = firstPostalCode;
        this.lastPostalCode = lastPostalCode;
    }

    // True when applying is enabled or a deposit has already been applied.
    public final boolean canDeposit() {
        // A false flag with no transaction gives false, since the null status never equals
        // APPLIED. A false flag with an APPLIED transaction gives true, and a true flag always
        // gives true.
        return this.applyEnabled || (!this.applyEnabled && (this.transaction == null ? null : this.transaction.getStatus()) == DepositTransactionStatus.APPLIED);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastDepositHistoryForMelvalia)) {
            return false;
        }
        LastDepositHistoryForMelvalia lastDepositHistoryForMelvalia = (LastDepositHistoryForMelvalia) obj;
        if (this.applyEnabled != lastDepositHistoryForMelvalia.applyEnabled) {
            return false;
        }
        // Each field is compared with the null-safe Intrinsics.areEqual, so a null field equals
        // only a null field, and any single mismatch returns false.
        if (!Intrinsics.areEqual(this.transaction, lastDepositHistoryForMelvalia.transaction) || !Intrinsics.areEqual(this.phone, lastDepositHistoryForMelvalia.phone) || !Intrinsics.areEqual(this.email, lastDepositHistoryForMelvalia.email) || !Intrinsics.areEqual(this.address, lastDepositHistoryForMelvalia.address) || !Intrinsics.areEqual(this.firstPostalCode, lastDepositHistoryForMelvalia.firstPostalCode) || !Intrinsics.areEqual(this.lastPostalCode, lastDepositHistoryForMelvalia.lastPostalCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int enabledHash = this.applyEnabled ? 1 : 0;
        int result = enabledHash * 31;
        MelvaliaTransaction melvaliaTransaction = this.transaction;
        // Built from the inside out: the flag times 31 plus the transaction hash (0 when null),
        // then phone, email, address and firstPostalCode folded in that order through
        // HashUtils.combineHash, with lastPostalCode's hash added at the end.
        return this.lastPostalCode.hashCode() + HashUtils.combineHash(this.firstPostalCode, HashUtils.combineHash(this.address, HashUtils.combineHash(this.email, HashUtils.combineHash(this.phone, (result + (melvaliaTransaction == null ? 0 : melvaliaTransaction.hashCode())) * 31, 31), 31), 31), 31);
    }

    // True while an applied deposit exists and has not yet expired at the given date.
    public final boolean isValidAt(Date currentDate) {
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        // The && chain reaches getExpiredAt only after the status has proved equal to APPLIED,
        // which requires a non-null transaction. The expiry is exclusive, so a currentDate equal
        // to expiredAt counts as no longer valid.
        return !this.applyEnabled && (this.transaction == null ? null : this.transaction.getStatus()) == DepositTransactionStatus.APPLIED && currentDate.compareTo(this.transaction.getExpiredAt()) < 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LastDepositHistoryForMelvalia(applyEnabled=");
        builder.append(this.applyEnabled);
        builder.append(", transaction=");
        builder.append(this.transaction);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", firstPostalCode=");
        builder.append(this.firstPostalCode);
        builder.append(", lastPostalCode=");
        // The final field and the closing parenthesis are appended by
        // StringAppender.appendToString, whose result is returned directly.
        return app.decimal.StringAppender.appendToString(builder, this.lastPostalCode, ')');
    }
}
