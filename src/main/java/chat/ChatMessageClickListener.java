package chat;

import android.view.View;

import chat2.ChatMessageAdapter;

import jp.torreza.android.entity.domain.exchange.chat.ChatMessage;

/**
 * A chat message's icon tap: the adapter's item callback gets the message's id (the room screen
 * then offers to report it).
 */
public final class ChatMessageClickListener implements View.OnClickListener {
    public final ChatMessageAdapter adapter;
    public final ChatMessage message;

    public ChatMessageClickListener(ChatMessageAdapter adapter, ChatMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick.invoke(message.id);
    }
}
