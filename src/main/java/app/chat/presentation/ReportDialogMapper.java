/*
 * Holds two flatMap steps of ChatViewModel, chosen by kind. Kind 0 takes a reported message id and
 * fetches the chat room status for it on the main thread, turning any error into a toast and an
 * empty stream through ChatLoadHandler kind 3; any other kind ignores its Boolean and shows the
 * router's dataUpdatedStream dialog for a logged-out user pressing post.
 */
package app.chat.presentation;

import app.identification3.ChatApiRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDialogMapper implements Function {
    public final int kind;
    public final ChatViewModel viewModel;

    public ReportDialogMapper(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = this.viewModel;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
                ChatApiRepository chatApiRepository = chatViewModel.chatUseCase;
                Intrinsics.checkNotNullExpressionValue(num, "id");
                // Without the onErrorNext fallback, one failed fetch would terminate the report
                // stream and later reports would be ignored.
                return new ObservableOnErrorNext(chatApiRepository.fetchChatRoomStatus(num).toObservable().observeOn(AndroidSchedulers.mainThread()), new ChatLoadHandler(chatViewModel, 3));
            default:
                ChatViewModel chatViewModel2 = this.viewModel;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(chatViewModel2, "this$0");
                return chatViewModel2.router.dataUpdatedStream().toObservable();
        }
    }
}
