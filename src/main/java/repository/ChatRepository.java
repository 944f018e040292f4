package repository;

import androidx.paging.rxjava3.RxPagingSource;

/**
 * Holder of the chat message paging source type. ChatRepositoryImpl.pagedChatMessages builds one
 * per call, and TaggedAction kind 7 turns its loaded message lists into pages.
 */
public final class ChatRepository {
    private ChatRepository() {
    }

    /**
     * Pages of one room's messages keyed by Integer message id. Subclasses supply loadSingle and
     * getRefreshKey in raw form.
     */
    @SuppressWarnings("rawtypes")
    public abstract static class ChatPagingSource extends RxPagingSource {
    }
}
