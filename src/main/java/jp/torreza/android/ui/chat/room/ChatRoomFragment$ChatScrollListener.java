/*
 * Watches the chat list while it scrolls and reports the first visible item position to the
 * fragment's scrolledStream. It reads and updates the fragment's lastVisiblePosition, so repeated
 * callbacks at the same position emit nothing.
 */
package jp.torreza.android.ui.chat.room;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatRoomBinding;

public final class ChatRoomFragment$ChatScrollListener extends RecyclerView.OnScrollListener {
    public final ChatRoomBinding binding;

    public final ChatRoomFragment fragment;


@Override
public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
    LinearLayoutManager linearLayoutManager = null;
    // Only a LinearLayoutManager can report a first visible position; with any other manager, or
    // none, position stays null and the callback returns without emitting.
    boolean isLinear = layoutManager instanceof LinearLayoutManager;
    if (isLinear) {
        linearLayoutManager = (LinearLayoutManager) layoutManager;
    }
    Integer position;
    if (linearLayoutManager != null) {
        // With no visible item this is RecyclerView.NO_POSITION (-1), which differs from a real
        // position and is emitted like any other change.
        position = linearLayoutManager.findFirstVisibleItemPosition();
    } else {
        position = null;
    }
    if (position == null) {
        return;
    }
    int current = position.intValue();
    int lastPosition = fragment.lastVisiblePosition;
    // Emit only when the position actually changed
    if (current != lastPosition) {
        this.fragment.scrolledStream.accept(position.intValue());
        // Stored after accept, so positions 3, 3, 5 emit 3 and then 5 only.
        this.fragment.lastVisiblePosition = position.intValue();
    }
}


public ChatRoomFragment$ChatScrollListener(ChatRoomBinding binding, ChatRoomFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
}
}
