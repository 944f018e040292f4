/*
 * Holds a deposit-apply result made of a flag and one nested transaction, as an immutable value
 * with data-class style copy, equality, hashing and text form. Instances are built by the
 * companion JSON adapter or directly through the constructor, and both paths reject a null
 * transaction.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the apply_enabled flag with the melvalia_transaction object. Both keys are required in
 * JSON, and the transaction must be non-null.
 */
@JsonClass(generateAdapter = true)
public final class MobileMelvaliaDepositApplyResponse {
    public final boolean applyEnabled;
    public final MobileMelvaliaTransactionResponse transaction;

    public MobileMelvaliaDepositApplyResponse(
            @Json(name = "apply_enabled") boolean applyEnabled,
            @Json(name = "melvalia_transaction") MobileMelvaliaTransactionResponse transaction
    ) {
        // Rejecting a null transaction at construction lets equals, hashCode and toString
        // dereference it without further checks.
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.applyEnabled = applyEnabled;
        this.transaction = transaction;
    }

    /**
     * Every field must be given explicitly because there are no defaults, so this does the same as
     * calling the constructor.
     */
    public final MobileMelvaliaDepositApplyResponse copy(
            @Json(name = "apply_enabled") boolean applyEnabled,
            @Json(name = "melvalia_transaction") MobileMelvaliaTransactionResponse transaction
    ) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        return new MobileMelvaliaDepositApplyResponse(applyEnabled, transaction);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MobileMelvaliaDepositApplyResponse)) return false;

        MobileMelvaliaDepositApplyResponse mobileMelvaliaDepositApplyResponse = (MobileMelvaliaDepositApplyResponse) other;
        if (this.applyEnabled != mobileMelvaliaDepositApplyResponse.applyEnabled)
            return false;
        if (!Intrinsics.areEqual(this.transaction, mobileMelvaliaDepositApplyResponse.transaction))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The flag is weighted by 31 and the transaction hash is added unweighted. With a
        // transaction hash of 100, true gives 131 and false gives 100.
        return this.transaction.hashCode() + ((this.applyEnabled ? 1 : 0) * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("MobileMelvaliaDepositApplyResponse(applyEnabled=").append(this.applyEnabled)
                .append(", transaction=").append(this.transaction)
                .append(')').toString();
    }
}
