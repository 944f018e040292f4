/*
 * Holds a detail record with five required strings (id, amount, createdAt, status, detailType) and
 * three optional values: fee plus two Integer restriction bounds. The constructor and copy enforce
 * non-null only for the required five. equals, hashCode and toString cover all eight fields in
 * declaration order. Unlike the deposit detail, createdAt here is a String, so it is not parsed as
 * a number.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import navigation.HashUtils;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileSelroLinDetailResponse {

    public final String id;

    public final String amount;

    public final String createdAt;

    public final String status;

    public final String detailType;

    public final String fee;

    /**
     * Boxed Integer so that an absent or null JSON value stays null rather than becoming 0;
     * restrictEndAt behaves the same way.
     */
    public final Integer restrictStartAt;

    public final Integer restrictEndAt;

    /**
     * Null checks run in parameter order, so if both id and status are null the exception names
     * id.
     */
    public MobileSelroLinDetailResponse(String id, String amount, @Json(name = "created_at") String createdAt, String status, @Json(name = "detail_type") String detailType, String fee, @Json(name = "restrict_start_at") Integer restrictStartAt, @Json(name = "restrict_end_at") Integer restrictEndAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(detailType, "detailType");
        this.id = id;
        this.amount = amount;
        this.createdAt = createdAt;
        this.status = status;
        this.detailType = detailType;
        this.fee = fee;
        this.restrictStartAt = restrictStartAt;
        this.restrictEndAt = restrictEndAt;
    }

    /**
     * Applies the same checks as the constructor. fee and the restriction bounds may be passed as
     * null to clear them in the copy.
     */
    public final MobileSelroLinDetailResponse copy(String id, String amount, @Json(name = "created_at") String createdAt, String status, @Json(name = "detail_type") String detailType, String fee, @Json(name = "restrict_start_at") Integer restrictStartAt, @Json(name = "restrict_end_at") Integer restrictEndAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(detailType, "detailType");
        return new MobileSelroLinDetailResponse(id, amount, createdAt, status, detailType, fee, restrictStartAt, restrictEndAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileSelroLinDetailResponse)) {
            return false;
        }
        MobileSelroLinDetailResponse mobileSelroLinDetailResponse = (MobileSelroLinDetailResponse) other;
        if (!Intrinsics.areEqual(this.id, mobileSelroLinDetailResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, mobileSelroLinDetailResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, mobileSelroLinDetailResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, mobileSelroLinDetailResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailType, mobileSelroLinDetailResponse.detailType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fee, mobileSelroLinDetailResponse.fee)) {
            return false;
        }
        // Integer values compare by equals, so two distinct boxes holding the same number are
        // equal.
        if (!Intrinsics.areEqual(this.restrictStartAt, mobileSelroLinDetailResponse.restrictStartAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restrictEndAt, mobileSelroLinDetailResponse.restrictEndAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The required fields are dereferenced directly without null guards, relying on the
        // constructor's checks. Each step multiplies the running total by 31 before adding the
        // next field's hash.
        int withAmount = ((this.id.hashCode() * 31) + this.amount.hashCode()) * 31;
        String createdAt = this.createdAt;
        int hash = HashUtils.addHash(this.detailType, HashUtils.addHash(this.status, (withAmount + createdAt.hashCode()) * 31, 31), 31);
        String fee = this.fee;
        int restrictEndAtHash = 0;
        int withFee = (hash + (fee == null ? 0 : fee.hashCode())) * 31;
        Integer restrictStartAt = this.restrictStartAt;
        // Integer.hashCode is the value itself, so restrictStartAt = 3 adds 3 here before the
        // multiply by 31. A null adds 0, so null and 0 hash alike even though they compare
        // unequal.
        int withRestrictStartAt = (withFee + (restrictStartAt == null ? 0 : restrictStartAt.hashCode())) * 31;
        Integer restrictEndAt = this.restrictEndAt;
        if (restrictEndAt != null) {
            restrictEndAtHash = restrictEndAt.hashCode();
        }
        return withRestrictStartAt + restrictEndAtHash;
    }

    @Override
    public String toString() {
        // Nullable fields print as "null", so a record without a fee ends like "fee=null,
        // restrictStartAt=null, restrictEndAt=null)".
        StringBuilder builder = new StringBuilder("MobileSelroLinDetailResponse(id=");
        builder.append(this.id);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", detailType=");
        builder.append(this.detailType);
        builder.append(", fee=");
        builder.append(this.fee);
        builder.append(", restrictStartAt=");
        builder.append(this.restrictStartAt);
        builder.append(", restrictEndAt=");
        builder.append(this.restrictEndAt);
        builder.append(')');
        return builder.toString();
    }
}
