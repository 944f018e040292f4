/*
 * Contract for chat features: paged message loading per channel, the guideline document and the
 * agreement, a chat token, and actions to send, report, delete, mark read and agree. Actions
 * without a payload complete with Unit.
 */
package app.repository;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatGuidelineDocument;
import jp.torreza.android.entity.domain.exchange.chat.ChatMessage;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface ChatRepository2 {

    /**
     * lastId may be null; the channel name may not.
     */
    Single<List<ChatMessage>> getChatMessages(@NotNull String channelName, @Nullable Integer lastId);

    Single<ChatGuidelineDocument> getChatGuideline();

    Single<ChatAgreement> getChatAgreement();

    Single<String> getChatToken();

    Single<Unit> sendChatMessage(@NotNull String alias, @NotNull String message);

    Single<Unit> reportChatMessage(int messageId);

    Single<Unit> deleteChatMessage(int messageId);

    Single<Unit> markChatRead(@NotNull String publicId);

    /** Records that the user agreed to the chat guideline of this id. */
    Single<Unit> agreeGuideline(int guidelineId);
}
