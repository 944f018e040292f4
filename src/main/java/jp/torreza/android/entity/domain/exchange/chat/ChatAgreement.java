/*
 * Immutable value of two flags plus two optional file URLs and an optional id. equals, hashCode
 * and toString all cover the five fields in declaration order and treat two null fields as equal.
 */
package jp.torreza.android.entity.domain.exchange.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAgreement {
    public final boolean agreed;
    public final boolean chatAvailable;
    public final String japaneseFileUrl;
    public final String englishFileUrl;
    public final Integer guidelineId;

    /**
     * The short form leaves both URLs and guidelineId null, so it equals a full-form instance only
     * when those were also passed as null.
     */
    public ChatAgreement(final boolean agreed, final boolean chatAvailable) {
        this.agreed = agreed;
        this.chatAvailable = chatAvailable;
        this.japaneseFileUrl = null;
        this.englishFileUrl = null;
        this.guidelineId = null;
    }

    public ChatAgreement(final boolean agreed, final boolean chatAvailable, final String japaneseFileUrl, final String englishFileUrl, final Integer guidelineId) {
        this.agreed = agreed;
        this.chatAvailable = chatAvailable;
        this.japaneseFileUrl = japaneseFileUrl;
        this.englishFileUrl = englishFileUrl;
        this.guidelineId = guidelineId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatAgreement)) {
            return false;
        }
        final ChatAgreement chatAgreement = (ChatAgreement)other;
        if (this.agreed != chatAgreement.agreed) {
            return false;
        }
        if (this.chatAvailable != chatAgreement.chatAvailable) {
            return false;
        }
        // areEqual tolerates null on either side and calls equals otherwise, so two null URLs
        // count as equal.
        if (!Intrinsics.areEqual(this.japaneseFileUrl, chatAgreement.japaneseFileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishFileUrl, chatAgreement.englishFileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guidelineId, chatAgreement.guidelineId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, null adding 0; agreed true,
        // chatAvailable false and the rest null give 31, 961, 29791, 923521, and 923521 is
        // returned.
        int n = (this.agreed ? 1 : 0) * 31;
        n = (n + (this.chatAvailable ? 1 : 0)) * 31;
        int hashCode;
        if (this.japaneseFileUrl == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.japaneseFileUrl.hashCode();
        }
        n = (n + hashCode) * 31;
        int hashCode2;
        if (this.englishFileUrl == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.englishFileUrl.hashCode();
        }
        n = (n + hashCode2) * 31;
        int hashCode3;
        if (this.guidelineId == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.guidelineId.hashCode();
        }
        return n + hashCode3;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ChatAgreement(agreed=");
        sb.append(this.agreed);
        sb.append(", chatAvailable=");
        sb.append(this.chatAvailable);
        sb.append(", japaneseFileUrl=");
        sb.append(this.japaneseFileUrl);
        sb.append(", englishFileUrl=");
        sb.append(this.englishFileUrl);
        sb.append(", guidelineId=");
        sb.append(this.guidelineId);
        sb.append(')');
        return sb.toString();
    }
}
