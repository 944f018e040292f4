/*
 * Wrapper that holds one order history detail under the JSON key order and requires it non-null in
 * both the constructor and copy. equals, hashCode and toString all delegate to that single detail,
 * so two wrappers are equal exactly when their details are equal.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileExchangeApplyOrderHistoryResponse {

    public final MobileExchangeApplyOrderHistoryDetailResponse detail;

    public MobileExchangeApplyOrderHistoryResponse(@Json(name = "order") MobileExchangeApplyOrderHistoryDetailResponse detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.detail = detail;
    }

    public final MobileExchangeApplyOrderHistoryResponse copy(@Json(name = "order") MobileExchangeApplyOrderHistoryDetailResponse detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        return new MobileExchangeApplyOrderHistoryResponse(detail);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileExchangeApplyOrderHistoryResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, ((MobileExchangeApplyOrderHistoryResponse) obj).detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs no null guard because detail is checked at construction; the result is the
        // detail's own hash unchanged.
        return this.detail.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileExchangeApplyOrderHistoryResponse(detail=");
        builder.append(this.detail);
        builder.append(')');
        return builder.toString();
    }
}
