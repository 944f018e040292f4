/*
 * Wraps the completed-order detail found under the JSON key "order". Both the constructor and copy
 * require the detail, and equals, hashCode and toString are defined by it alone.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileExchangeCompleteOrderHistoryResponse {

    public final MobileExchangeCompleteOrderHistoryDetailResponse detail;

    public MobileExchangeCompleteOrderHistoryResponse(
        @Json(name = "order") MobileExchangeCompleteOrderHistoryDetailResponse detail) {
        // Rejecting null here is what lets hashCode call detail.hashCode with no null branch.
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.detail = detail;
    }

    public final MobileExchangeCompleteOrderHistoryResponse copy(
        @Json(name = "order") MobileExchangeCompleteOrderHistoryDetailResponse detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        return new MobileExchangeCompleteOrderHistoryResponse(detail);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileExchangeCompleteOrderHistoryResponse)) {
            return false;
        }
        // Two wrappers are equal exactly when their details are equal under the detail's
        // field-by-field equals.
        return Intrinsics.areEqual(this.detail, ((MobileExchangeCompleteOrderHistoryResponse) obj).detail);
    }


    @Override
    public int hashCode() {
        return this.detail.hashCode();
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileExchangeCompleteOrderHistoryResponse(detail=");
        // Nests the detail's own toString inside the parentheses.
        builder.append(this.detail);
        builder.append(')');
        return builder.toString();
    }
}
