/*
 * Holds four steps of ChatViewModel's streams, chosen by kind: fetching the chat agreement for a
 * logged-in post, reloading the paged messages, fetching a chat token when the user is logged in,
 * and showing an error. The first uses AgreementHandler kind 1 as its error fallback, and the last
 * serves the same role for ReportDialogMapper, so failures end as a toast and an empty inner
 * stream.
 */
package app.chat.presentation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class ChatLoadHandler implements Function {
    public final int kind;
    public final ChatViewModel viewModel;

    public ChatLoadHandler(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = this.viewModel;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
                // The Boolean is ignored because only logged-in values pass the filter ahead of
                // this step; errors from fetchChatAgreement go to AgreementHandler kind 1, so one
                // failed fetch does not end the post-button stream.
                return new ObservableOnErrorNext(chatViewModel.chatUseCase.fetchChatAgreement().toObservable().observeOn(AndroidSchedulers.mainThread()), new AgreementHandler(chatViewModel, 1));
            case 1:
                ChatViewModel chatViewModel2 = this.viewModel;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(chatViewModel2, "this$0");
                // The polling tick's value is ignored; each tick just resubscribes to the paging
                // stream.
                return (Observable) chatViewModel2.messages.getValue();
            case 2:
                ChatViewModel chatViewModel3 = this.viewModel;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(chatViewModel3, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // false yields an empty stream, so no token is fetched; true yields the single
                // fetchChatToken result.
                if (!bool2.booleanValue()) {
                    return ObservableEmpty.INSTANCE;
                }
                return chatViewModel3.chatUseCase.fetchChatToken().toObservable();
            default:
                ChatViewModel chatViewModel4 = this.viewModel;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(chatViewModel4, "this$0");
                ChatRoomView chatRoomView = chatViewModel4.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                chatRoomView.showError(throwable);
                // Completing empty after the toast keeps the outer report stream alive.
                return ObservableEmpty.INSTANCE;
        }
    }
}
