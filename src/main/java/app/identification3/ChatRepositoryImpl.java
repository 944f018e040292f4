/*
 * Chat repository that hands most calls straight to the wrapped ChatRepository2 and returns its
 * Single unchanged. Two methods add work: fetchChatAgreement merges two requests into one
 * ChatAgreement, and pagedChatMessages builds an RxJava paging source for one room's messages,
 * keyed by Integer.
 */
package app.identification3;

import app.adapter.TaggedAction;
import app.callbacks2.DispatchFunction;
import app.repository.ChatRepository2;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.rxjava3.RxPagingSource;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatMessage;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ChatRepositoryImpl implements ChatApiRepository {
    public final ChatRepository2 repository;

    public ChatRepositoryImpl(ChatRepository2 chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    /**
     * The Single comes from the inner deleteChatMessage call, given the same id.
     */
    @Override
    public Single<Unit> fetchChatRoom(final int chatMessageId) {
        return this.repository.deleteChatMessage(chatMessageId);
    }

    /**
     * The Single comes from the inner reportChatMessage call, given the same id.
     */
    @Override
    public Single<Unit> fetchChatRoomStatus(final int roomId) {
        return this.repository.reportChatMessage(roomId);
    }

    @Override
    public Single<Unit> postChatMessage(final String webToken, final String message) {
        return this.repository.sendChatMessage(webToken, message);
    }

    /**
     * The Single comes from the inner markChatRead call, given the same string.
     */
    @Override
    public Single<Unit> fetchChatByKey(final String decrypt) {
        return this.repository.markChatRead(decrypt);
    }

    @Override
    public Single<ChatAgreement> fetchChatAgreement() {
        // Zip subscribes to both requests, waits for both and fails if either fails.
        // CHAT_AGREEMENT_WITH_DOCUMENT merges the agreement and the guideline into the emitted
        // ChatAgreement.
        Single<ChatAgreement> single = Single.zip(this.repository.getChatAgreement(), this.repository.getChatGuideline(), CombinerFunction.CHAT_AGREEMENT_WITH_DOCUMENT);
        return single;
    }

    @Override
    public Single<Unit> agreeGuideline(final int guidelineId) {
        return this.repository.agreeGuideline(guidelineId);
    }

    @Override
    public Single<String> fetchChatToken() {
        return this.repository.getChatToken();
    }

    @Override
    public RxPagingSource<Integer, ChatMessage> pagedChatMessages(final String roomKey) {
        return new repository.ChatRepository.ChatPagingSource() {
            @Override
            public Single loadSingle(PagingSource.LoadParams params) {
                Intrinsics.checkNotNullParameter(params, "params");
                // On a first load with no initial key this is null, and it is passed to
                // getChatMessages as is.
                Integer key = (Integer) params.getKey();
                Single messages = ChatRepositoryImpl.this.repository.getChatMessages(roomKey, key);
                // Each loaded page is mapped through a TaggedAction that is given this paging
                // source.
                SingleMap mapped = new SingleMap<>(messages, new TaggedAction(this));
                // Errors from loading or mapping are not passed through as is; they go through
                // TO_LOAD_ERROR instead.
                return new SingleOnErrorReturn<>(mapped, DispatchFunction.TO_LOAD_ERROR, null);
            }

            @Override
            public Object getRefreshKey(PagingState state) {
                // With no anchor position the refresh key is null. Otherwise it is the id of the
                // message closest to the anchor, and that id becomes the key of the next load.
                // Example: anchor 12 whose closest message has id 340 gives key 340.
                Number anchorPosition = state.getAnchorPosition();
                Integer id = null;
                if (anchorPosition != null) {
                    ChatMessage message = (ChatMessage) state.closestItemToPosition(anchorPosition.intValue());
                    if (message != null) {
                        id = message.id;
                    }
                }
                return id;
            }
        };
    }
}
