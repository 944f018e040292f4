/*
 * Wraps a single transfer detail that arrives under the JSON key "transfer", rejecting a null
 * detail at construction and in copy. equals, hashCode and toString delegate entirely to the
 * wrapped MobileTransferHistoryDetailResponse.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileTransferHistoryResponse {
    /**
     * Never null, because both the constructor and copy check it.
     */
    public final MobileTransferHistoryDetailResponse detail;

    public MobileTransferHistoryResponse(@Json(name = "transfer") MobileTransferHistoryDetailResponse detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.detail = detail;
    }

    public final MobileTransferHistoryResponse copy(@Json(name = "transfer") MobileTransferHistoryDetailResponse detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        return new MobileTransferHistoryResponse(detail);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileTransferHistoryResponse)) {
            return false;
        }
        // Two wrappers are equal exactly when their details are equal field by field.
        return Intrinsics.areEqual(this.detail, ((MobileTransferHistoryResponse) obj).detail);
    }

    @Override
    public int hashCode() {
        // Returns the detail's own hash, so a wrapper and its detail hash alike.
        return this.detail.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileTransferHistoryResponse(detail=");
        sb.append(this.detail);
        sb.append(')');
        return sb.toString();
    }
}
