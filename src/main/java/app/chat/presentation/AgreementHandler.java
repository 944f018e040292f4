/*
 * Dispatches on kind between two RxJava steps of the chat post flow in ChatViewModel. Kind 0 takes
 * the (dialog option, agreement) pair built by ChatAgreementMapper kind 0 and, when the user chose
 * AGREED for an agreement that has a guideline id, records the agreement through agreeGuideline
 * before passing the option on. Any other kind turns an error into a toast and an empty stream;
 * ChatLoadHandler uses it as the fallback for a failed agreement fetch.
 */
package app.chat.presentation;

import java.util.Objects;

import app.callbacks2.TaggedHandler;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

/**
 * kind picks the branch of apply; viewModel supplies the repository and router that both branches
 * use.
 */
public final class AgreementHandler implements Function {
    public final int kind;
    public final ChatViewModel viewModel;

    public AgreementHandler(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = this.viewModel;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
                ChatAgreementDialogOption chatAgreementDialogOption = (ChatAgreementDialogOption) pair.getFirst();
                ChatAgreement chatAgreement = (ChatAgreement) pair.getSecond();
                if (chatAgreementDialogOption == ChatAgreementDialogOption.AGREED) {
                    Integer num = chatAgreement.guidelineId;
                    if (num != null) {
                        // The server call's single result becomes an Observable and is mapped
                        // through a TaggedHandler built from the chosen option, so the option
                        // travels downstream only after the call succeeds.
                        Observable observable = chatViewModel.chatUseCase.agreeGuideline(num).toObservable();
                        TaggedHandler taggedHandler = new TaggedHandler(chatAgreementDialogOption);
                        Objects.requireNonNull(observable);
                        return new ObservableMap(observable, taggedHandler);
                    }
                }
                // Every other case, such as HAS_AGREED, SHOW_GUIDELINE_DETAIL or AGREED with a
                // null guidelineId, emits the option at once without a server call.
                return Observable.just(chatAgreementDialogOption);
            default:
                ChatViewModel chatViewModel2 = this.viewModel;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(chatViewModel2, "this$0");
                ChatRoomView chatRoomView = chatViewModel2.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                chatRoomView.showError(throwable);
                // Returning an empty Observable from onErrorNext ends the inner stream quietly, so
                // the outer flatMap in the post flow survives the failure instead of terminating.
                return ObservableEmpty.INSTANCE;
        }
    }
}
