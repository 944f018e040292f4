/*
 * Aggregates a user's identity data: a list of file entries, a status object, basic and additional
 * identification info, and an identity type string. Each constructor parameter carries a @Json
 * name that ties it to a snake_case JSON key. equals compares all five fields with null-tolerant
 * checks. hashCode, however, requires the first three fields to be non-null and treats only
 * individualEddInfo and identityType as optional.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import java.util.List;

import app.decimal.StringAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileIdentityResponse {

    public final List<MobileIdentityFileResponse> files;

    public final MobileIdentityStatusesResponse identityStatuses;

    public final MobileIdentificationBasicInfoResponse userIdentityInfo;

    public final MobileIdentificationAdditionalInfoResponse individualEddInfo;

    public final String identityType;

    public MobileIdentityResponse(@Json(name = "identity_files") List<MobileIdentityFileResponse> files, @Json(name = "identity_statuses") MobileIdentityStatusesResponse identityStatuses, @Json(name = "user_identity_info") MobileIdentificationBasicInfoResponse userIdentityInfo, @Json(name = "individual_edd_info") MobileIdentificationAdditionalInfoResponse individualEddInfo, @Json(name = "identity_type") String identityType) {
        super();
        this.files = files;
        this.identityStatuses = identityStatuses;
        this.userIdentityInfo = userIdentityInfo;
        this.individualEddInfo = individualEddInfo;
        this.identityType = identityType;
    }

    /**
     * Creates a fresh instance from the five arguments; no values are taken from this object.
     */
    public final MobileIdentityResponse copy(@Json(name = "identity_files") List<MobileIdentityFileResponse> files, @Json(name = "identity_statuses") MobileIdentityStatusesResponse identityStatuses, @Json(name = "user_identity_info") MobileIdentificationBasicInfoResponse userIdentityInfo, @Json(name = "individual_edd_info") MobileIdentificationAdditionalInfoResponse individualEddInfo, @Json(name = "identity_type") String identityType) {
        return new MobileIdentityResponse(files, identityStatuses, userIdentityInfo, individualEddInfo, identityType);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileIdentityResponse)) {
            return false;
        }
        MobileIdentityResponse mobileIdentityResponse = (MobileIdentityResponse) obj;
        // Intrinsics.areEqual counts two nulls as equal, so equals does not throw on null fields.
        // List equality here depends on each element's equals.
        if (!Intrinsics.areEqual(this.files, mobileIdentityResponse.files)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityStatuses, mobileIdentityResponse.identityStatuses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userIdentityInfo, mobileIdentityResponse.userIdentityInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.individualEddInfo, mobileIdentityResponse.individualEddInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityType, mobileIdentityResponse.identityType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // files, identityStatuses and userIdentityInfo are dereferenced directly, so a null in any
        // of them throws NullPointerException. The fields are folded in order, each step
        // multiplying the running total by 31.
        int hashCode = ((((this.files.hashCode() * 31) + this.identityStatuses.hashCode()) * 31) + this.userIdentityInfo.hashCode()) * 31;
        MobileIdentificationAdditionalInfoResponse individualEddInfo = this.individualEddInfo;
        int typeHash = 0;
        int eddHash;
        // A null individualEddInfo contributes 0, and identityType is treated the same way further
        // down.
        if (individualEddInfo == null) {
            eddHash = 0;
        } else {
            eddHash = individualEddInfo.hashCode();
        }
        int combined = (hashCode + eddHash) * 31;
        String identityType = this.identityType;
        if (identityType != null) {
            typeHash = identityType.hashCode();
        }
        return combined + typeHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MobileIdentityResponse(files=");
        // Each nested value is appended through its own toString, so the output includes the full
        // nested contents.
        builder.append(this.files);
        builder.append(", identityStatuses=");
        builder.append(this.identityStatuses);
        builder.append(", userIdentityInfo=");
        builder.append(this.userIdentityInfo);
        builder.append(", individualEddInfo=");
        builder.append(this.individualEddInfo);
        builder.append(", identityType=");
        return StringAppender.appendAndClose(builder, this.identityType, ')');
    }
}
