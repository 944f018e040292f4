package app.repository;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatGuidelineDocument;
import jp.torreza.android.entity.domain.exchange.chat.ChatMessage;
import kotlin.Unit;

/**
 * Chat messages, guideline, agreement and token, plus actions on single messages.
 */
public interface ChatRepository2 {

    /**
     * lastId may be null; the channel name must not be.
     */
    zd.m_2<List<ChatMessage>> getChatMessages(@NotNull String channelName, @Nullable Integer lastId);

    zd.m_2<ChatGuidelineDocument> getChatGuideline();

    zd.m_2<ChatAgreement> getChatAgreement();

    zd.m_2<String> getChatToken();

    zd.m_2<Unit> sendChatMessage(@NotNull String alias, @NotNull String message);

    /**
     * Reporting and deleting take an int message id, while marking as read takes a string
     * publicId.
     */
    zd.m_2<Unit> reportChatMessage(int messageId);

    zd.m_2<Unit> deleteChatMessage(int messageId);

    zd.m_2<Unit> markChatRead(@NotNull String publicId);
}
