/*
 * Holds the chat screen payload: the list of messages plus two flags, one saying whether the chat
 * guideline has been agreed to and one saying whether chat is available. chats must be non-null,
 * though it may be empty. The list reference is stored as passed in, so if that list is mutable,
 * changing it afterwards also changes what this object reports and its hashCode.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileChatResponse {
    public final List<MobileChatMessageResponse> chats;
    public final boolean isAgreedChatGuideline;
    public final boolean isChatAvailable;

    public MobileChatResponse(final List<MobileChatMessageResponse> chats, @Json(name = "is_agreed_chat_guideline") final boolean isAgreedChatGuideline, @Json(name = "is_chat_available") final boolean isChatAvailable) {
        Intrinsics.checkNotNullParameter(chats, "chats");
        this.chats = chats;
        this.isAgreedChatGuideline = isAgreedChatGuideline;
        this.isChatAvailable = isChatAvailable;
    }

    public final MobileChatResponse copy(final List<MobileChatMessageResponse> chats, @Json(name = "is_agreed_chat_guideline") final boolean isAgreedChatGuideline, @Json(name = "is_chat_available") final boolean isChatAvailable) {
        Intrinsics.checkNotNullParameter(chats, "chats");
        return new MobileChatResponse(chats, isAgreedChatGuideline, isChatAvailable);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MobileChatResponse(chats=").append(this.chats).append(", isAgreedChatGuideline=").append(this.isAgreedChatGuideline).append(", isChatAvailable=").append(this.isChatAvailable).append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // For example, a chats hash h with agreed true and available false gives (31h + 1)·31 + 0.
        final int hashCode = this.chats.hashCode();
        final int isAgreedChatGuideline = this.isAgreedChatGuideline ? 1 : 0;
        final int isChatAvailable = this.isChatAvailable ? 1 : 0;
        return (hashCode * 31 + isAgreedChatGuideline) * 31 + isChatAvailable;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileChatResponse)) {
            return false;
        }
        final MobileChatResponse mobileChatResponse = (MobileChatResponse)o;
        // List equality compares element by element, using MobileChatMessageResponse.equals for
        // each pair.
        return Intrinsics.areEqual(this.chats, mobileChatResponse.chats) && this.isAgreedChatGuideline == mobileChatResponse.isAgreedChatGuideline && this.isChatAvailable == mobileChatResponse.isChatAvailable;
    }
}
