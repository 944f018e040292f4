/*
 * Keeps the post button in step with the chat field: after every edit the text is checked for
 * blankness to enable or disable the button, and the full text is then pushed to the fragment's
 * chatFieldStream.
 */
package jp.torreza.android.ui.chat.room;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import kotlin.text.StringsKt;

import app.ui.binding.ChatRoomBinding;

public final class ChatRoomFragment$InputTextWatcher implements TextWatcher {

    public final ChatRoomBinding binding;

    public final ChatRoomFragment fragment;


@Override
public void afterTextChanged(Editable s) {
    String text = String.valueOf(s);
    ChatRoomBinding currentBinding = this.binding;
    Button postButton = currentBinding.chatPostButton;
    // Posting is only possible with non-blank text
    boolean blank = StringsKt.isBlank(text);
    postButton.setEnabled(!blank);
    // Every edit is forwarded, including blank text, so the stream also sees the field being
    // cleared.
    this.fragment.chatFieldStream.accept(text);
}


@Override
public void beforeTextChanged(CharSequence s, int start, int count, int after) {
}


@Override
public void onTextChanged(CharSequence s, int start, int before, int count) {
}


public ChatRoomFragment$InputTextWatcher(ChatRoomBinding binding, ChatRoomFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
}
}
