/*
 * Supplies ChatViewModel's Pager with a new message paging source each time it is invoked, built
 * from the room id the view model holds at that moment.
 */
package app.chat.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MessagePagingSourceFactory extends Lambda implements Function0 {
    public final ChatViewModel viewModel;

    public MessagePagingSourceFactory(ChatViewModel chatViewModel) {
        super(0);
        this.viewModel = chatViewModel;
    }

    @Override // kotlinfunctions.Function0
    public Object invoke() {
        ChatViewModel chatViewModel = this.viewModel;
        // roomId is read on each call, so a source made before attachView gets a null id.
        return chatViewModel.chatUseCase.pagedChatMessages(chatViewModel.roomId);
    }
}
