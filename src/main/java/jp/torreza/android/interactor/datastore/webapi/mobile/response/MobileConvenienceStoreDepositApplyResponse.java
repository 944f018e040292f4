/*
 * Holds the result of a convenience-store deposit application: whether applying is enabled, and
 * the transaction decoded from the convenience_store_transaction key. The Java field is named
 * transaction while the JSON key differs, so the @Json name on the constructor is what ties the
 * two together. transaction must be non-null, and equals, hashCode and toString use both fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileConvenienceStoreDepositApplyResponse {
    public final boolean applyEnabled;
    public final MobileConvenienceStoreTransactionResponse transaction;

    public MobileConvenienceStoreDepositApplyResponse(@Json(name = "apply_enabled") final boolean applyEnabled, @Json(name = "convenience_store_transaction") final MobileConvenienceStoreTransactionResponse transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.applyEnabled = applyEnabled;
        this.transaction = transaction;
    }

    public final MobileConvenienceStoreDepositApplyResponse copy(@Json(name = "apply_enabled") final boolean applyEnabled, @Json(name = "convenience_store_transaction") final MobileConvenienceStoreTransactionResponse transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        return new MobileConvenienceStoreDepositApplyResponse(applyEnabled, transaction);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MobileConvenienceStoreDepositApplyResponse(applyEnabled=").append(this.applyEnabled).append(", transaction=").append(this.transaction).append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        final boolean applyEnabled = this.applyEnabled;
        // n ends up as 1 when applyEnabled is true and 0 when it is false, the same mapping the
        // other response classes use for booleans; for example, true with a transaction hash of 5
        // gives 31·1 + 5 = 36.
        int n = 1;
        if (!applyEnabled) {
            n = applyEnabled ? 1 : 0;
        }
        return n * 31 + this.transaction.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileConvenienceStoreDepositApplyResponse)) {
            return false;
        }
        final MobileConvenienceStoreDepositApplyResponse mobileConvenienceStoreDepositApplyResponse = (MobileConvenienceStoreDepositApplyResponse)o;
        // The transaction is compared through its own equals, so two results match only when their
        // transactions are equal as well.
        return this.applyEnabled == mobileConvenienceStoreDepositApplyResponse.applyEnabled && Intrinsics.areEqual(this.transaction, mobileConvenienceStoreDepositApplyResponse.transaction);
    }
}
