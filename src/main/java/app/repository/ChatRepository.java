/*
 * Wraps ChatService calls for the chat feature. Each method calls createRetrofit and create on
 * every invocation and returns the service Single, in some methods mapped into a domain type.
 * Nothing is cached between calls. A blank token or cursor is turned into null before the request
 * goes out, so the service never receives an empty string for them.
 */
package app.repository;

import java.util.List;

import api.ChatService;
import app.dispatch3.ChatAgreementMapper;
import app.dispatch3.ResponseMapper;
import app.network2.ApiClientProvider;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatGuidelineDocument;
import jp.torreza.android.entity.domain.exchange.chat.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.core.Single;

public final class ChatRepository implements ChatRepository2 {
    /**
     * Source of the Retrofit client; it is asked for a client on every request.
     */
    public final ApiClientProvider apiClient;

    @Override
    public Single<Unit> agreeGuideline(int messageId) {
        return this.apiClient.createRetrofit().create(ChatService.class).agreeGuideline(messageId);
    }

    public ChatRepository(ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    public Single<String> getChatToken() {
        // The token comes from the fetchNickname response, reduced to a String by
        // app.dispatch3.ResponseMapper.NicknameSelector.
        return this.apiClient.createRetrofit().create(ChatService.class).fetchNickname().map(ResponseMapper.NicknameSelector);
    }

    @Override
    public Single<Unit> markChatRead(String chatToken) {
        // The given string is passed to changeNickname unchanged, with no blank check, unlike
        // sendChatMessage.
        return this.apiClient.createRetrofit().create(ChatService.class).changeNickname(chatToken);
    }

    @Override
    public Single<Unit> reportChatMessage(int messageId) {
        return this.apiClient.createRetrofit().create(ChatService.class).reportChat(messageId);
    }

    @Override
    public Single<Unit> deleteChatMessage(int messageId) {
        return this.apiClient.createRetrofit().create(ChatService.class).deleteChat(messageId);
    }

    @Override
    public Single<Unit> sendChatMessage(String token, String message) {
        // A token that is null or passes the StringsKt.isBlank check is sent as null.
        if (token == null || StringsKt.isBlank(token)) {
            token = null;
        }
        return this.apiClient.createRetrofit().create(ChatService.class).createChat(token, message);
    }

    @Override
    public Single<ChatAgreement> getChatAgreement() {
        // Uses the same fetchChats endpoint as getChatMessages, with both arguments null.
        // ChatAgreementMapper.CHAT_AGREEMENT extracts the agreement from that response.
        return this.apiClient.createRetrofit().create(ChatService.class).fetchChats(null, null).map(ChatAgreementMapper.CHAT_AGREEMENT);
    }

    @Override
    public Single<ChatGuidelineDocument> getChatGuideline() {
        return this.apiClient.createRetrofit().create(ChatService.class).fetchGuidelineAgreement().map(ExchangeMapper.CHAT_GUIDELINE);
    }

    @Override
    public Single<List<ChatMessage>> getChatMessages(String beforeMessageId, Integer minComment) {
        // A null or blank cursor becomes null, as with the token in sendChatMessage, so the
        // request never carries an empty string.
        if (beforeMessageId == null || StringsKt.isBlank(beforeMessageId)) {
            beforeMessageId = null;
        }
        // This mapper is app.mapper.ResponseMapper, written fully qualified. It differs from the
        // imported app.dispatch3.ResponseMapper used in getChatToken. minComment is passed through
        // unchanged and may be null.
        return this.apiClient.createRetrofit().create(ChatService.class).fetchChats(beforeMessageId, minComment).map(app.mapper.ResponseMapper.CHAT_MESSAGES);
    }
}
