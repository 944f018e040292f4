package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.chat.ChatItem;
import zd.m_2;

/**
 * Source of chat items; ConfigChatRepository derives them from currency configs.
 */
public interface ChatRepository {
    m_2<List<ChatItem>> getChatItems();
}
