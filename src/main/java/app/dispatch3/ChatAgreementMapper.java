package app.dispatch3;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChatResponse;

/**
 * Maps the chat list answer to the user's chat agreement state (used by
 * app.repository.ChatRepository.getChatAgreement). Only the two flags of the answer count:
 * whether the user agreed to the chat
 * guideline and whether the chat is open; the messages are left out, and the guideline's files and
 * id are joined in later from the guideline document (CombinerFunction.CHAT_AGREEMENT).
 */
public final class ChatAgreementMapper implements Function<MobileChatResponse, ChatAgreement> {

    public static final ChatAgreementMapper CHAT_AGREEMENT = new ChatAgreementMapper();

    @Override
    public ChatAgreement apply(MobileChatResponse response) {
        return new ChatAgreement(response.isAgreedChatGuideline, response.isChatAvailable);
    }
}
