/*
 * Immutable holder of nine fields: an id, a file type, Japanese and English titles and file URLs,
 * a consent flag and two dates. None is checked for null. equals compares every field in
 * declaration order and returns at the first mismatch. hashCode folds the same fields with
 * multiplier 31, null adding 0, and toString prints them in the same order.
 */
package jp.torreza.android.entity.domain.exchange.chat;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ChatGuidelineDocument
{
    public final Integer id;
    public final String fileType;
    public final String japaneseTitle;
    public final String englishTitle;
    public final String japaneseFileUrl;
    public final String englishFileUrl;
    public final Boolean needConsent;
    /**
     * Date is mutable and kept by reference, so changing it after construction changes this
     * object's equals and hashCode results; don't mutate one while the object sits in a hash-based
     * collection.
     */
    public final Date validatedAt;
    public final Date createdAt;
    
    /**
     * No argument is checked, so id, needConsent and both dates may all be null.
     */
    public ChatGuidelineDocument(final Integer id, final String fileType, final String japaneseTitle, final String englishTitle, final String japaneseFileUrl, final String englishFileUrl, final Boolean needConsent, final Date validatedAt, final Date createdAt) {
        this.id = id;
        this.fileType = fileType;
        this.japaneseTitle = japaneseTitle;
        this.englishTitle = englishTitle;
        this.japaneseFileUrl = japaneseFileUrl;
        this.englishFileUrl = englishFileUrl;
        this.needConsent = needConsent;
        this.validatedAt = validatedAt;
        this.createdAt = createdAt;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatGuidelineDocument)) {
            return false;
        }
        final ChatGuidelineDocument chatGuidelineDocument = (ChatGuidelineDocument)other;
        // areEqual treats two nulls as equal and otherwise calls equals, so a null field matches
        // only another null.
        if (!Intrinsics.areEqual(this.id, chatGuidelineDocument.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileType, chatGuidelineDocument.fileType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.japaneseTitle, chatGuidelineDocument.japaneseTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishTitle, chatGuidelineDocument.englishTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.japaneseFileUrl, chatGuidelineDocument.japaneseFileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishFileUrl, chatGuidelineDocument.englishFileUrl)) {
            return false;
        }
        // needConsent is a Boolean, so null, FALSE and TRUE are three distinct values here.
        if (!Intrinsics.areEqual(this.needConsent, chatGuidelineDocument.needConsent)) {
            return false;
        }
        // Date equality compares the millisecond instant, so two Date objects for the same moment
        // match.
        if (!Intrinsics.areEqual(this.validatedAt, chatGuidelineDocument.validatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, chatGuidelineDocument.createdAt)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Starts from id's hash with no leading multiply; id 2 and fileType "a" (hash 97) give
        // 2*31+97=159 before the other seven fields fold in, and all-null fields give 0.
        int result = (this.id == null) ? 0 : this.id.hashCode();
        result = result * 31 + ((this.fileType == null) ? 0 : this.fileType.hashCode());
        result = result * 31 + ((this.japaneseTitle == null) ? 0 : this.japaneseTitle.hashCode());
        result = result * 31 + ((this.englishTitle == null) ? 0 : this.englishTitle.hashCode());
        result = result * 31 + ((this.japaneseFileUrl == null) ? 0 : this.japaneseFileUrl.hashCode());
        result = result * 31 + ((this.englishFileUrl == null) ? 0 : this.englishFileUrl.hashCode());
        result = result * 31 + ((this.needConsent == null) ? 0 : this.needConsent.hashCode());
        result = result * 31 + ((this.validatedAt == null) ? 0 : this.validatedAt.hashCode());
        result = result * 31 + ((this.createdAt == null) ? 0 : this.createdAt.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ChatGuidelineDocument(id=");
        sb.append(this.id);
        sb.append(", fileType=");
        sb.append(this.fileType);
        sb.append(", japaneseTitle=");
        sb.append(this.japaneseTitle);
        sb.append(", englishTitle=");
        sb.append(this.englishTitle);
        sb.append(", japaneseFileUrl=");
        sb.append(this.japaneseFileUrl);
        sb.append(", englishFileUrl=");
        sb.append(this.englishFileUrl);
        sb.append(", needConsent=");
        sb.append(this.needConsent);
        sb.append(", validatedAt=");
        // Date.toString formats in the default time zone, so this text can differ between devices
        // for the same instant.
        sb.append(this.validatedAt);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(')');
        return sb.toString();
    }
}
