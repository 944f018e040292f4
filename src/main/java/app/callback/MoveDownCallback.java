package app.callback;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatRoomBinding;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.ui.chat.room.ChatRoomFragment;

/**
 * Takes the chat room's move-down events: scrolls the message list to its last row. Without a
 * bound view, or with an empty list, the event is dropped.
 */
public final class MoveDownCallback implements Consumer<Object> {
    public final ChatRoomFragment fragment;

    public MoveDownCallback(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        ChatRoomBinding binding = (ChatRoomBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }
}
