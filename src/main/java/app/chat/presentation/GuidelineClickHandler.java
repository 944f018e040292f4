/*
 * Provides two RxJava Consumers used as side effects in ChatViewModel, chosen by kind. Kind 0
 * inspects the (dialog option, agreement) pair from the post flow and opens the agreement document
 * only for SHOW_GUIDELINE_DETAIL, leaving the item to flow on unchanged; any other kind ignores
 * its pair and asks the router to open the chat guideline page.
 */
package app.chat.presentation;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class GuidelineClickHandler implements Consumer {
    public final int kind;
    public final ChatViewModel viewModel;

    public GuidelineClickHandler(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = this.viewModel;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
                ChatAgreementDialogOption option = (ChatAgreementDialogOption) pair.getFirst();
                ChatAgreement agreement = (ChatAgreement) pair.getSecond();
                if (option == ChatAgreementDialogOption.SHOW_GUIDELINE_DETAIL) {
                    ChatRoomView chatRoomView = chatViewModel.router;
                    Intrinsics.checkNotNullExpressionValue(agreement, "agreement");
                    // Other options, such as AGREED or HAS_AGREED, do nothing here;
                    // AgreementHandler handles them next.
                    chatRoomView.showAgreement(agreement);
                }
                break;
            default:
                ChatViewModel chatViewModel2 = this.viewModel;
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(chatViewModel2, "this$0");
                // The pair's content is ignored; ChatRouterImpl.clearChatInput navigates to the
                // guideline web page and does nothing without an attached view.
                chatViewModel2.router.clearChatInput();
                return;
        }
    }
}
