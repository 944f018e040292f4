/*
 * Immutable record of a document entry decoded from JSON: an integer id, a file type, Japanese and
 * English titles and file links, a consent flag and an optional creation time. fileType, both
 * titles and japaneseFileUrl are checked non-null in the constructor and copy. englishFileUrl and
 * createdAt may be null, and equals, hashCode and toString handle that. equals compares all eight
 * fields, hashCode folds them in declaration order with a multiplier of 31, and toString lists
 * them in the same order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileDocumentResponse {

    public final int id;

    public final String fileType;

    public final String japaneseTitle;

    public final String englishTitle;

    public final String japaneseFileUrl;

    public final String englishFileUrl;

    /**
     * Primitive flag, so it can never hold null; the adapter throws on a JSON null for
     * need_consent before construction.
     */
    public final boolean needConsent;

    /**
     * Boxed so that an absent or null created_at is kept as null; Intrinsics.areEqual in equals
     * treats two nulls as equal.
     */
    public final Double createdAt;

    /**
     * englishFileUrl and createdAt are not checked, so null passes through only for those two.
     */
    public MobileDocumentResponse(int id, @Json(name = "file_type") String fileType, @Json(name = "japanese_title") String japaneseTitle, @Json(name = "english_title") String englishTitle, @Json(name = "japanese_file_url") String japaneseFileUrl, @Json(name = "english_file_url") String englishFileUrl, @Json(name = "need_consent") boolean needConsent, @Json(name = "created_at") Double createdAt) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(japaneseTitle, "japaneseTitle");
        Intrinsics.checkNotNullParameter(englishTitle, "englishTitle");
        Intrinsics.checkNotNullParameter(japaneseFileUrl, "japaneseFileUrl");

        this.id = id;
        this.fileType = fileType;
        this.japaneseTitle = japaneseTitle;
        this.englishTitle = englishTitle;
        this.japaneseFileUrl = japaneseFileUrl;
        this.englishFileUrl = englishFileUrl;
        this.needConsent = needConsent;
        this.createdAt = createdAt;
    }

    /**
     * Returns a fresh instance built from all eight arguments; no argument falls back to this
     * instance's current value.
     */
    public final MobileDocumentResponse copy(int id, @Json(name = "file_type") String fileType, @Json(name = "japanese_title") String japaneseTitle, @Json(name = "english_title") String englishTitle, @Json(name = "japanese_file_url") String japaneseFileUrl, @Json(name = "english_file_url") String englishFileUrl, @Json(name = "need_consent") boolean needConsent, @Json(name = "created_at") Double createdAt) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(japaneseTitle, "japaneseTitle");
        Intrinsics.checkNotNullParameter(englishTitle, "englishTitle");
        Intrinsics.checkNotNullParameter(japaneseFileUrl, "japaneseFileUrl");
        return new MobileDocumentResponse(id, fileType, japaneseTitle, englishTitle, japaneseFileUrl, englishFileUrl, needConsent, createdAt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileDocumentResponse)) {
            return false;
        }
        MobileDocumentResponse mobileDocumentResponse = (MobileDocumentResponse) obj;
        if (this.id != mobileDocumentResponse.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileType, mobileDocumentResponse.fileType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.japaneseTitle, mobileDocumentResponse.japaneseTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishTitle, mobileDocumentResponse.englishTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.japaneseFileUrl, mobileDocumentResponse.japaneseFileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishFileUrl, mobileDocumentResponse.englishFileUrl)) {
            return false;
        }
        if (this.needConsent != mobileDocumentResponse.needConsent) {
            return false;
        }
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal here while two NaN
        // values are equal.
        if (!Intrinsics.areEqual(this.createdAt, mobileDocumentResponse.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The five non-null fields are chained through HashUtils.combine, starting from id times
        // 31; the nullable englishFileUrl then counts as 0 when null.
        int hash = HashUtils.combine(this.japaneseFileUrl, HashUtils.combine(this.englishTitle, HashUtils.combine(this.japaneseTitle, HashUtils.combine(this.fileType, this.id * 31, 31), 31), 31), 31);
        String englishFileUrl = this.englishFileUrl;
        int hashCode = (hash + (englishFileUrl == null ? 0 : englishFileUrl.hashCode())) * 31;
        boolean consent = this.needConsent;
        // The flag adds 1 for true and 0 for false before the multiply, so two records differing
        // only in needConsent get hashes exactly 31 apart.
        int i = (hashCode + (consent ? 1 : 0)) * 31;
        Double createdAt = this.createdAt;
        return i + (createdAt == null ? 0 : createdAt.hashCode());
    }

    @Override
    public String toString() {
        // All eight fields appear in declaration order; a null englishFileUrl or createdAt shows
        // as the text null, as StringBuilder.append does for null references.
        StringBuilder builder = new StringBuilder("MobileDocumentResponse(id=");
        builder.append(this.id);
        builder.append(", fileType=");
        builder.append(this.fileType);
        builder.append(", japaneseTitle=");
        builder.append(this.japaneseTitle);
        builder.append(", englishTitle=");
        builder.append(this.englishTitle);
        builder.append(", japaneseFileUrl=");
        builder.append(this.japaneseFileUrl);
        builder.append(", englishFileUrl=");
        builder.append(this.englishFileUrl);
        builder.append(", needConsent=");
        builder.append(this.needConsent);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(')');
        return builder.toString();
    }
}
