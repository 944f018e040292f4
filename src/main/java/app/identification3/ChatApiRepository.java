package app.identification3;

import h1.a_2;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatMessage;
import kotlin.Unit;
import zd.m_2;

/**
 * Only fetchChatAgreement and fetchChatToken return values directly. Messages come back as a_2
 * keyed by Integer.
 */
public interface ChatApiRepository {
    m_2<ChatAgreement> fetchChatAgreement();

    m_2<Unit> fetchChatByKey(String str);

    m_2<Unit> fetchChatRoom(int i);

    m_2<Unit> fetchChatRoomStatus(int i);

    m_2<String> fetchChatToken();

    a_2<Integer, ChatMessage> pagedChatMessages(String str);

    m_2<Unit> postChatMessage(String str, String str2);
}
