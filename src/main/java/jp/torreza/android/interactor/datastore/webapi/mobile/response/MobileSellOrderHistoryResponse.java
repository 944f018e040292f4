/*
 * Immutable wrapper around one sell-order detail that arrives under the JSON key "sell_order". The
 * @JsonClass annotation asks Moshi for a generated adapter, and
 * MobileSellOrderHistoryResponseJsonAdapter builds instances through the constructor. Equality,
 * hashing and text form all delegate to the single detail object, so two wrappers are equal
 * exactly when their details are.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
// 販売注文履歴情報取得Response
// Sell order history information response
public final class MobileSellOrderHistoryResponse {
    /**
     * Never null: both the constructor and copy reject null before any assignment, which is why
     * hashCode can call detail.hashCode() without a guard.
     */
    public final MobileSellOrderHistoryDetailResponse detail;


    public MobileSellOrderHistoryResponse(@Json(name = "sell_order") MobileSellOrderHistoryDetailResponse mobileSellOrderHistoryDetailResponse) {
        Intrinsics.checkNotNullParameter(mobileSellOrderHistoryDetailResponse, "detail");
        this.detail = mobileSellOrderHistoryDetailResponse;
    }

    /**
     * Returns a new instance rather than changing this one, and repeats the constructor's null
     * check.
     */
    public final MobileSellOrderHistoryResponse copy(@Json(name = "sell_order") MobileSellOrderHistoryDetailResponse mobileSellOrderHistoryDetailResponse) {
        Intrinsics.checkNotNullParameter(mobileSellOrderHistoryDetailResponse, "detail");
        return new MobileSellOrderHistoryResponse(mobileSellOrderHistoryDetailResponse);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileSellOrderHistoryResponse)) {
            return false;
        }
        MobileSellOrderHistoryResponse mobileSellOrderHistoryResponse = (MobileSellOrderHistoryResponse) obj;
        if (!Intrinsics.areEqual(this.detail, mobileSellOrderHistoryResponse.detail)) {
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
        StringBuilder sb = new StringBuilder("MobileSellOrderHistoryResponse(detail=");
        sb.append(this.detail);
        sb.append(')');
        return sb.toString();
    }
}
