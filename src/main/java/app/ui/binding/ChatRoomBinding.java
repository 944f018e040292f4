/*
 * Bundles the chat room screen's root with its chat container, input field and input layout, post
 * button, RecyclerView and toolbar, each held in a final public field set by the constructor.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_chat_room: its root and the views the chat room screen looks up, fields
 * named by their ids, in the order the screen hands them over.
 */
public final class ChatRoomBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final LinearLayout chatContainer;
    public final TextInputEditText chatEditText;
    public final Button chatPostButton;
    public final TextInputLayout chatTextInputLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar topAppBar;

    /**
     * Copies the arguments in order without checks. chatEditText and chatTextInputLayout are
     * separate arguments, the input view and the Material layout around it, so both must be
     * passed.
     */
    public ChatRoomBinding(CoordinatorLayout rootView, LinearLayout chatContainer, TextInputEditText chatEditText, Button chatPostButton, TextInputLayout chatTextInputLayout, RecyclerView recyclerView, MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.chatContainer = chatContainer;
        this.chatEditText = chatEditText;
        this.chatPostButton = chatPostButton;
        this.chatTextInputLayout = chatTextInputLayout;
        this.recyclerView = recyclerView;
        this.topAppBar = topAppBar;
    }

    /**
     * Returns the CoordinatorLayout root, narrowed from ViewBinding's View return type.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
