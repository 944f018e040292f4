/*
 * Posts a chat message and handles its failure, as two steps chosen by kind. Kind 0 sends the text
 * to the room id held by ChatViewModel, observes the reply on the main thread and routes errors to
 * a kind 1 instance of this class; that kind shows the error through the router and completes with
 * no items.
 */
package app.chat.presentation;

import app.identification3.ChatApiRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import kotlin.jvm.internal.Intrinsics;

public final class SendMessageHandler implements Function {
    public final int kind;
    public final ChatViewModel viewModel;

    public SendMessageHandler(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = this.viewModel;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
                ChatApiRepository chatApiRepository = chatViewModel.chatUseCase;
                // roomId comes from attachView; posting before it is set sends null.
                String roomId = chatViewModel.roomId;
                Intrinsics.checkNotNullExpressionValue(str, "message");
                // Because a failure becomes an empty stream, a failed post emits nothing to
                // postedStream and the post-button chain stays subscribed.
                return new ObservableOnErrorNext(chatApiRepository.postChatMessage(roomId, str).toObservable().observeOn(AndroidSchedulers.mainThread()), new SendMessageHandler(chatViewModel, 1));
            default:
                ChatViewModel chatViewModel2 = this.viewModel;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(chatViewModel2, "this$0");
                ChatRoomView chatRoomView = chatViewModel2.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                chatRoomView.showError(throwable);
                // Completing empty also means the delayed message reload that follows a post does
                // not run for a failed post.
                return ObservableEmpty.INSTANCE;
        }
    }
}
