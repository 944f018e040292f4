/*
 * Declares the chat backend calls as RxJava Singles. Each Single<Unit> carries only success or
 * failure and no payload, and message history comes through an RxPagingSource with Integer keys
 * for the Android Paging library.
 */
package app.identification3;

import androidx.paging.rxjava3.RxPagingSource;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatMessage;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface ChatApiRepository {
    Single<ChatAgreement> fetchChatAgreement();

    Single<Unit> fetchChatByKey(String str);

    Single<Unit> fetchChatRoom(int i);

    Single<Unit> fetchChatRoomStatus(int i);

    Single<String> fetchChatToken();

    RxPagingSource<Integer, ChatMessage> pagedChatMessages(String str);

    Single<Unit> postChatMessage(String str, String str2);

    /** Records that the user agreed to the chat guideline of this id. */
    Single<Unit> agreeGuideline(int guidelineId);
}
