/*
 * Holds three flatMap steps of ChatViewModel, chosen by kind. Kind 0 decides, for a fetched
 * agreement, whether the agreement dialog must be shown before posting; kind 1 ignores its input
 * and hands back the shared message paging stream; any other kind opens the report dialog for a
 * message id. Each branch returns a cold Observable, so dialogs appear only when the flatMap
 * subscribes.
 */
package app.chat.presentation;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import kotlin.Pair;

import app.callbacks2.ActionDispatcher;

import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class ChatAgreementMapper implements Function {
    public final int kind;
    public final ChatViewModel viewModel;

    public ChatAgreementMapper(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = this.viewModel;
                ChatAgreement chatAgreement = (ChatAgreement) obj;
                Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
                // The agreement dialog is shown only for an unagreed, required guideline
                if (!chatAgreement.agreed && chatAgreement.chatAvailable && chatAgreement.guidelineId != null) {
                    Observable optionStream = chatViewModel.router.agreementDialogOptionStream().toObservable();
                    ActionDispatcher actionDispatcher = new ActionDispatcher(chatAgreement);
                    Objects.requireNonNull(optionStream);
                    // The chosen dialog option is mapped through an ActionDispatcher holding this
                    // agreement; GuidelineClickHandler and AgreementHandler downstream read the
                    // result as an (option, agreement) Pair.
                    return new ObservableMap(optionStream, actionDispatcher);
                }
                // Already agreed, unavailable chat or no guideline id: the dialog is skipped and
                // HAS_AGREED is emitted, which AgreementHandler passes through without calling
                // agreeGuideline.
                return new ObservableJust(new Pair(ChatAgreementDialogOption.HAS_AGREED, chatAgreement));
            case 1:
                ChatViewModel chatViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(chatViewModel2, "this$0");
                // Ignores the trigger and returns the lazily built paging Observable, so each
                // reload trigger subscribes to the message pages afresh.
                return (Observable) chatViewModel2.messages.getValue();
            default:
                ChatViewModel chatViewModel3 = this.viewModel;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(chatViewModel3, "this$0");
                ChatRoomView chatRoomView = chatViewModel3.router;
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // The emitted message id opens the report dialog for that message.
                return chatRoomView.reportOptionStream(num).toObservable();
        }
    }
}
