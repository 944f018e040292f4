/*
 * Contract that loads the whole chat item list once, as an RxJava Single.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.chat.ChatItem;
import io.reactivex.rxjava3.core.Single;

public interface ChatRepository {
    Single<List<ChatItem>> getChatItems();
}
