/*
 * Maps a Unit trigger, a resume or a post click in ChatViewModel, to the session's current login
 * state as an Observable. Both kinds make the same isLoggedIn call, so kind only tells the two
 * uses apart; the Boolean drives the logged-in and logged-out branches downstream.
 */
package app.chat.presentation;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRefresher implements Function {
    public final int kind;
    public final ChatViewModel viewModel;

    public SessionRefresher(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = this.viewModel;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
                // The Unit value is ignored; only the trigger's arrival matters.
                return chatViewModel.sessionUseCase.isLoggedIn().toObservable();
            default:
                ChatViewModel chatViewModel2 = this.viewModel;
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(chatViewModel2, "this$0");
                return chatViewModel2.sessionUseCase.isLoggedIn().toObservable();
        }
    }
}
