/*
 * Holds the list of account operations that is read from, or written as, a JSON object whose only
 * key is account_operations. The list may be empty but is never null, since the constructor and
 * copy both reject null. Equality and hashing depend only on that list, so two instances wrapping
 * equal lists are interchangeable.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Moshi annotation makes Moshi serialize this type through the adapter class named after it,
 * MobileAccountOperationListResponseJsonAdapter, instead of by reflection.
 */
@JsonClass(generateAdapter = true)
public final class MobileAccountOperationListResponse {
    public final List<MobileAccountOperationResponse> accountOperations;

    public MobileAccountOperationListResponse(@Json(name = "account_operations") List<MobileAccountOperationResponse> accountOperations) {
        Intrinsics.checkNotNullParameter(accountOperations, "accountOperations");
        this.accountOperations = accountOperations;
    }

    /**
     * Builds a new instance rather than changing this one, with the same null check.
     */
    public final MobileAccountOperationListResponse copy(@Json(name = "account_operations") List<MobileAccountOperationResponse> accountOperations) {
        Intrinsics.checkNotNullParameter(accountOperations, "accountOperations");
        return new MobileAccountOperationListResponse(accountOperations);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAccountOperationListResponse)) {
            return false;
        }
        // Intrinsics.areEqual tolerates null, and List equality compares elements pairwise in
        // order.
        return Intrinsics.areEqual(accountOperations, ((MobileAccountOperationListResponse) obj).accountOperations);
    }

    @Override
    public int hashCode() {
        return accountOperations.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileAccountOperationListResponse(accountOperations=");
        builder.append(accountOperations);
        builder.append(')');
        return builder.toString();
    }
}
