/*
 * Wrapper holding exactly one MobileBuyOrderHistoryDetailResponse, which is read from the JSON key
 * buy_order. equals, hashCode and toString all delegate to that detail.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileBuyOrderHistoryResponse {
    /**
     * Null-checked in both the constructor and copy, which is why hashCode can call
     * detail.hashCode() without a null guard.
     */
    public final MobileBuyOrderHistoryDetailResponse detail;

    public MobileBuyOrderHistoryResponse(@Json(name = "buy_order") MobileBuyOrderHistoryDetailResponse mobileBuyOrderHistoryDetailResponse) {
        Intrinsics.checkNotNullParameter(mobileBuyOrderHistoryDetailResponse, "detail");
        this.detail = mobileBuyOrderHistoryDetailResponse;
    }

    /**
     * Takes a required replacement detail and creates a new wrapper; it never reuses the current
     * detail implicitly.
     */
    public final MobileBuyOrderHistoryResponse copy(@Json(name = "buy_order") MobileBuyOrderHistoryDetailResponse mobileBuyOrderHistoryDetailResponse) {
        Intrinsics.checkNotNullParameter(mobileBuyOrderHistoryDetailResponse, "detail");
        return new MobileBuyOrderHistoryResponse(mobileBuyOrderHistoryDetailResponse);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileBuyOrderHistoryResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, ((MobileBuyOrderHistoryResponse) obj).detail);
    }

    @Override
    public int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileBuyOrderHistoryResponse(detail=");
        builder.append(this.detail);
        builder.append(')');
        return builder.toString();
    }
}
