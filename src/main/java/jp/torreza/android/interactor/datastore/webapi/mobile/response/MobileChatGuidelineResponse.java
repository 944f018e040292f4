/*
 * Holds one chat guideline entry decoded from JSON: an id, a file type, Japanese and English
 * titles and file URLs, a consent flag, a creation time and two optional timestamps. The
 * constructor and copy reject null for the five String fields, while validatedAt and invalidatedAt
 * may be null. Instances are immutable, and equals, hashCode and toString all cover every one of
 * the ten fields, so two entries are equal only when all ten match. The Moshi adapter generated
 * for this class builds instances through the constructor, mapping the snake_case JSON keys given
 * by the @Json names.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileChatGuidelineResponse {
    public final int id;
    public final String fileType;
    public final String japaneseTitle;
    public final String englishTitle;
    public final String japaneseFileUrl;
    public final String englishFileUrl;
    public final boolean needConsent;
    public final long createdAt;
    /**
     * Boxed Long so that a JSON null or an absent key can be kept as null, whereas createdAt is a
     * primitive long and must always be present.
     */
    public final Long validatedAt;
    public final Long invalidatedAt;

    public MobileChatGuidelineResponse(final int id, @Json(name = "file_type") final String fileType, @Json(name = "japanese_title") final String japaneseTitle, @Json(name = "english_title") final String englishTitle, @Json(name = "japanese_file_url") final String japaneseFileUrl, @Json(name = "english_file_url") final String englishFileUrl, @Json(name = "need_consent") final boolean needConsent, @Json(name = "created_at") final long createdAt, @Json(name = "validated_at") final Long validatedAt, @Json(name = "invalidated_at") final Long invalidatedAt) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(japaneseTitle, "japaneseTitle");
        Intrinsics.checkNotNullParameter(englishTitle, "englishTitle");
        Intrinsics.checkNotNullParameter(japaneseFileUrl, "japaneseFileUrl");
        Intrinsics.checkNotNullParameter(englishFileUrl, "englishFileUrl");
        this.id = id;
        this.fileType = fileType;
        this.japaneseTitle = japaneseTitle;
        this.englishTitle = englishTitle;
        this.japaneseFileUrl = japaneseFileUrl;
        this.englishFileUrl = englishFileUrl;
        this.needConsent = needConsent;
        this.createdAt = createdAt;
        this.validatedAt = validatedAt;
        this.invalidatedAt = invalidatedAt;
    }

    /**
     * Returns a new instance built from all ten arguments and leaves this one unchanged; the same
     * null checks run here and then again inside the constructor.
     */
    public final MobileChatGuidelineResponse copy(final int id, @Json(name = "file_type") final String fileType, @Json(name = "japanese_title") final String japaneseTitle, @Json(name = "english_title") final String englishTitle, @Json(name = "japanese_file_url") final String japaneseFileUrl, @Json(name = "english_file_url") final String englishFileUrl, @Json(name = "need_consent") final boolean needConsent, @Json(name = "created_at") final long createdAt, @Json(name = "validated_at") final Long validatedAt, @Json(name = "invalidated_at") final Long invalidatedAt) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(japaneseTitle, "japaneseTitle");
        Intrinsics.checkNotNullParameter(englishTitle, "englishTitle");
        Intrinsics.checkNotNullParameter(japaneseFileUrl, "japaneseFileUrl");
        Intrinsics.checkNotNullParameter(englishFileUrl, "englishFileUrl");
        return new MobileChatGuidelineResponse(id, fileType, japaneseTitle, englishTitle, japaneseFileUrl, englishFileUrl, needConsent, createdAt, validatedAt, invalidatedAt);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // A null validatedAt or invalidatedAt is appended as the text null rather than failing.
        sb.append("MobileChatGuidelineResponse(id=").append(this.id).append(", fileType=").append(this.fileType).append(", japaneseTitle=").append(this.japaneseTitle).append(", englishTitle=").append(this.englishTitle).append(", japaneseFileUrl=").append(this.japaneseFileUrl).append(", englishFileUrl=").append(this.englishFileUrl).append(", needConsent=").append(this.needConsent).append(", createdAt=").append(this.createdAt).append(", validatedAt=").append(this.validatedAt).append(", invalidatedAt=").append(this.invalidatedAt).append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. createdAt is reduced to an int
        // by XOR of its high and low 32-bit halves, which matches Long.hashCode, and a null
        // timestamp contributes 0. For example, id 2 and a fileType hash h give 62 + h at the
        // first step, which is then multiplied by 31 before japaneseTitle's hash is added.
        return ((((((((this.id * 31 + this.fileType.hashCode()) * 31 + this.japaneseTitle.hashCode()) * 31 + this.englishTitle.hashCode()) * 31 + this.japaneseFileUrl.hashCode()) * 31 + this.englishFileUrl.hashCode()) * 31 + (this.needConsent ? 1 : 0)) * 31 + (int) (this.createdAt ^ this.createdAt >>> 32)) * 31 + ((this.validatedAt != null) ? this.validatedAt.hashCode() : 0)) * 31 + ((this.invalidatedAt != null) ? this.invalidatedAt.hashCode() : 0);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileChatGuidelineResponse)) {
            return false;
        }
        final MobileChatGuidelineResponse mobileChatGuidelineResponse = (MobileChatGuidelineResponse)o;
        // Compares primitives with == and the other fields with areEqual, which treats two nulls
        // as equal, so two entries that both lack validatedAt match on that field.
        return this.id == mobileChatGuidelineResponse.id && Intrinsics.areEqual(this.fileType, mobileChatGuidelineResponse.fileType) && Intrinsics.areEqual(this.japaneseTitle, mobileChatGuidelineResponse.japaneseTitle) && Intrinsics.areEqual(this.englishTitle, mobileChatGuidelineResponse.englishTitle) && Intrinsics.areEqual(this.japaneseFileUrl, mobileChatGuidelineResponse.japaneseFileUrl) && Intrinsics.areEqual(this.englishFileUrl, mobileChatGuidelineResponse.englishFileUrl) && this.needConsent == mobileChatGuidelineResponse.needConsent && this.createdAt == mobileChatGuidelineResponse.createdAt && Intrinsics.areEqual(this.validatedAt, mobileChatGuidelineResponse.validatedAt) && Intrinsics.areEqual(this.invalidatedAt, mobileChatGuidelineResponse.invalidatedAt);
    }
}
