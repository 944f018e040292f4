/*
 * Immutable agreement document entry with an id, file type, Japanese and English titles, Japanese
 * and English file URLs, a consent flag and a creation date. The constructor checks only the file
 * type, the two titles and the Japanese file URL for null, so the English file URL and the
 * creation date may be null. equals, hashCode and toString walk the eight fields in the same
 * order, and hashCode guards exactly the two nullable ones.
 */
package jp.torreza.android.entity.domain.identification.agreements.attributes;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Document {

    public final int id;
    public final String fileType;
    public final String japaneseTitle;
    public final String englishTitle;
    public final String japaneseFileUrl;
    public final String englishFileUrl;
    public final boolean needConsent;
    public final Date createdAt;

    public Document(int id, String fileType, String japaneseTitle, String englishTitle, String japaneseFileUrl, String englishFileUrl, boolean needConsent, Date createdAt) {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Document)) {
            return false;
        }
        Document document = (Document) o;
        // The cheap primitive id compare runs first, so a differing id exits before any string
        // comparison.
        if (this.id != document.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileType, document.fileType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.japaneseTitle, document.japaneseTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishTitle, document.englishTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.japaneseFileUrl, document.japaneseFileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishFileUrl, document.englishFileUrl)) {
            return false;
        }
        if (this.needConsent != document.needConsent) {
            return false;
        }
        // Intrinsics.areEqual treats two null dates as equal, which matches hashCode using 0 for a
        // null date.
        if (!Intrinsics.areEqual(this.createdAt, document.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from id*31 and folds each later field in as (acc + fieldHash)*31. The nullable
        // URL and date add 0 when null, and the flag adds 1 or 0. For id 2 the seed is 62 before
        // the file type hash is added.
        int result = this.id * 31;
        result = (this.fileType.hashCode() + result) * 31;
        result = (this.japaneseTitle.hashCode() + result) * 31;
        result = (this.englishTitle.hashCode() + result) * 31;
        result = (this.japaneseFileUrl.hashCode() + result) * 31;
        result = (result + (this.englishFileUrl == null ? 0 : this.englishFileUrl.hashCode())) * 31;
        result = (result + (this.needConsent ? 1 : 0)) * 31;
        return result + (this.createdAt != null ? this.createdAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Document(id=");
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
