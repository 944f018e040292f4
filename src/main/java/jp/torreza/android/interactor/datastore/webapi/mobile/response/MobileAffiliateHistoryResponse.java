/*
 * Wraps exactly one affiliate history entry, taken from the JSON key "affiliate" into the field
 * detail. The entry is required. Equality and hashing delegate fully to it, so two wrappers are
 * equal exactly when their entries are.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileAffiliateHistoryResponse {
    public final MobileAffiliateHistoryDetailResponse detail;

    /**
     * Throws on a null entry.
     */
    public MobileAffiliateHistoryResponse(@Json(name = "affiliate") MobileAffiliateHistoryDetailResponse detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.detail = detail;
    }

    public final MobileAffiliateHistoryResponse copy(@Json(name = "affiliate") MobileAffiliateHistoryDetailResponse detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        return new MobileAffiliateHistoryResponse(detail);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileAffiliateHistoryResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, ((MobileAffiliateHistoryResponse) o).detail);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Equal to the entry's own hash, which keeps equals and hashCode consistent.
        return this.detail.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileAffiliateHistoryResponse(detail=");
        builder.append(this.detail);
        builder.append(')');
        return builder.toString();
    }
}
