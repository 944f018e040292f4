/*
 * Wraps one withdrawal-history detail together with a bank type string that Moshi reads from
 * "bank_type". Both values are null-checked in the constructor and in copy, and both fields are
 * final, so neither can be null later. equals, hashCode and toString use both fields and hand the
 * nested object to that class's own implementations.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileWithdrawHistoryDetailResponse {

    public final String       bankType;
    public final MobileWithdrawHistoryDetailInDetailResponse detail;

    public MobileWithdrawHistoryDetailResponse(
            @Json(name = "bank_type")
            String bankType,
            MobileWithdrawHistoryDetailInDetailResponse detail) {
        Intrinsics.checkNotNullParameter(bankType, "bankType");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.bankType = bankType;
        this.detail   = detail;
    }

    /**
     * Both values must be given, and they are checked before the constructor checks them again.
     */
    public final MobileWithdrawHistoryDetailResponse copy(@Json(name = "bank_type")
                                                          String bankType,
                                                          MobileWithdrawHistoryDetailInDetailResponse detail) {
        Intrinsics.checkNotNullParameter(bankType, "bankType");
        Intrinsics.checkNotNullParameter(detail, "detail");
        return new MobileWithdrawHistoryDetailResponse(bankType, detail);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileWithdrawHistoryDetailResponse)) {
            return false;
        }
        MobileWithdrawHistoryDetailResponse mobileWithdrawHistoryDetailResponse = (MobileWithdrawHistoryDetailResponse) other;
        if (!Intrinsics.areEqual(this.bankType, mobileWithdrawHistoryDetailResponse.bankType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, mobileWithdrawHistoryDetailResponse.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Safe without null guards because both final fields were checked at construction.
        // Example: a bankType hash of 2 and a detail hash of 3 give 2 * 31 + 3 = 65.
        return (this.bankType.hashCode() * 31) + this.detail.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileWithdrawHistoryDetailResponse(bankType=");
        builder.append(this.bankType);
        builder.append(", detail=");
        builder.append(this.detail);
        builder.append(')');
        return builder.toString();
    }
}
