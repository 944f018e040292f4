/*
 * Value of an int id and three required strings. The constructor rejects null for each string,
 * which lets hashCode call hashCode on them without null checks. createdAt is kept as text, so
 * equality compares its exact string form, not a parsed time.
 */
package jp.torreza.android.entity.domain.exchange.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    public final int id;
    public final String message;
    public final String name;
    public final String createdAt;
    
    public ChatMessage(final int id, final String message, final String name, final String createdAt) {
        // Each check throws at construction if its argument is null, naming the parameter.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.message = message;
        this.name = name;
        this.createdAt = createdAt;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessage)) {
            return false;
        }
        final ChatMessage chatMessage = (ChatMessage)other;
        // The primitive id is compared first with !=, before the string fields.
        if (this.id != chatMessage.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, chatMessage.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, chatMessage.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, chatMessage.createdAt)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // With id 1, message "a", name "b" and createdAt "c": 31+97=128, then 31*128+98=4066, then
        // 31*4066+99=126145.
        return 31 * (31 * (31 * this.id + this.message.hashCode()) + this.name.hashCode()) + this.createdAt.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ChatMessage(id=");
        sb.append(this.id);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(')');
        return sb.toString();
    }
}
