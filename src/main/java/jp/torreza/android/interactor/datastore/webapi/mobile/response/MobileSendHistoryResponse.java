/*
 * Immutable wrapper around one MobileSendHistoryDetailResponse read from the JSON key "send" and
 * built by MobileSendHistoryResponseJsonAdapter. equals, hashCode and toString all delegate to the
 * wrapped detail, so two wrappers are equal exactly when their details are.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
// 送金履歴情報取得Response
// Send history information response
public final class MobileSendHistoryResponse {
    /**
     * Guaranteed non-null by the checks in the constructor and copy, which is why hashCode calls
     * it without a null guard.
     */
    public final MobileSendHistoryDetailResponse detail;


    public MobileSendHistoryResponse(@Json(name = "send") MobileSendHistoryDetailResponse mobileSendHistoryDetailResponse) {
        Intrinsics.checkNotNullParameter(mobileSendHistoryDetailResponse, "detail");
        this.detail = mobileSendHistoryDetailResponse;
    }

    /**
     * Creates a new wrapper instead of changing this one, and repeats the constructor's null
     * check.
     */
    public final MobileSendHistoryResponse copy(@Json(name = "send") MobileSendHistoryDetailResponse mobileSendHistoryDetailResponse) {
        Intrinsics.checkNotNullParameter(mobileSendHistoryDetailResponse, "detail");
        return new MobileSendHistoryResponse(mobileSendHistoryDetailResponse);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileSendHistoryResponse)) {
            return false;
        }
        MobileSendHistoryResponse mobileSendHistoryResponse = (MobileSendHistoryResponse) obj;
        if (!Intrinsics.areEqual(this.detail, mobileSendHistoryResponse.detail)) {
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
        StringBuilder sb = new StringBuilder("MobileSendHistoryResponse(detail=");
        sb.append(this.detail);
        sb.append(')');
        return sb.toString();
    }
}
