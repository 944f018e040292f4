/*
 * Value holder of four nullable strings, with a nested Type enum of three constants and an empty
 * Companion. equals, hashCode and toString cover only the four strings, so Type plays no part in
 * comparing two items.
 */
package jp.torreza.android.entity.domain.exchange.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItem {

    public static final class Companion {
    }

    public enum Type {
        GENERAL_CHAT,
        CURRENCY_CHAT,
        SECTION;
    }

    public static final Companion companion = new Companion();

    public final String label;
    public final String description;
    public final String header;
    public final String linkLabel;

    /**
     * No null checks, so any of the four strings may be null.
     */
    public ChatItem(String label, String description, String header, String linkLabel) {
        this.label = label;
        this.description = description;
        this.header = header;
        this.linkLabel = linkLabel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatItem)) {
            return false;
        }
        ChatItem other = (ChatItem) obj;
        // Returns at the first mismatching field, in declaration order; two nulls count as equal.
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, other.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkLabel, other.linkLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.label;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.description;
        // Same 31-fold as the other chat values with null adding 0, so an item with all four
        // fields null hashes to 0.
        return (((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31 + (this.header == null ? 0 : this.header.hashCode())) * 31) + (this.linkLabel == null ? 0 : this.linkLabel.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ChatItem(label=").append(this.label).append(", description=").append(this.description);
        stringBuilder.append(", header=").append(this.header).append(", linkLabel=").append(this.linkLabel);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
