/*
 * Wraps a single deposit detail that arrives in JSON under the key "deposit". The detail is
 * required: the constructor and copy both reject null, and equality, hashing and toString all
 * delegate to it.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileDepositFiatHistoryResponse {

    public final MobileDepositFiatHistoryDetailResponse detail;

    /**
     * Stores the detail only after a non-null check, which is why hashCode can call
     * detail.hashCode without a null guard.
     */
    public MobileDepositFiatHistoryResponse(@Json(name = "deposit") MobileDepositFiatHistoryDetailResponse detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.detail = detail;
    }

    public final MobileDepositFiatHistoryResponse copy(@Json(name = "deposit") MobileDepositFiatHistoryDetailResponse detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        return new MobileDepositFiatHistoryResponse(detail);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileDepositFiatHistoryResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, ((MobileDepositFiatHistoryResponse) obj).detail)) {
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
        // Nests the detail's own toString, giving e.g.
        // "MobileDepositFiatHistoryResponse(detail=MobileDepositFiatHistoryDetailResponse(...))".
        StringBuilder builder = new StringBuilder("MobileDepositFiatHistoryResponse(detail=");
        builder.append(this.detail);
        builder.append(')');
        return builder.toString();
    }
}
