/*
 * Wraps a single canceled-order detail found under the JSON key "order". The detail is required:
 * the constructor and copy reject null, and equals, hashCode and toString all delegate to it.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileExchangeCanceledOrderHistoryResponse {

    public final MobileExchangeCanceledOrderHistoryDetailResponse detail;

    public MobileExchangeCanceledOrderHistoryResponse(
        @Json(name = "order") MobileExchangeCanceledOrderHistoryDetailResponse detail) {
        // Checked before assignment, which is what lets hashCode call detail.hashCode without a
        // null test.
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.detail = detail;
    }

    public final MobileExchangeCanceledOrderHistoryResponse copy(
        @Json(name = "order") MobileExchangeCanceledOrderHistoryDetailResponse detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        return new MobileExchangeCanceledOrderHistoryResponse(detail);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileExchangeCanceledOrderHistoryResponse)) {
            return false;
        }
        // Equality rests entirely on the detail's own field-by-field equals.
        if (!Intrinsics.areEqual(this.detail, ((MobileExchangeCanceledOrderHistoryResponse) obj).detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileExchangeCanceledOrderHistoryResponse(detail=");
        // The detail prints through its own toString, giving nested text of the form
        // MobileExchangeCanceledOrderHistoryResponse(detail=MobileExchangeCanceledOrderHistoryDetailResponse(createdAt=...)).
        builder.append(this.detail);
        builder.append(')');
        return builder.toString();
    }
}
