/*
 * Two RxJava functions for the presenter, selected by kind. Kind 0 requests an SMS code using the
 * string in the second slot of the incoming pair. Kind 1 routes any throwable to the router for
 * display and ends with an empty stream.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class ErrorHandlerAction implements Function {
    public final int kind;
    public final AccountPresenter owner;

    public ErrorHandlerAction(AccountPresenter accountPresenter, int i) {
        this.kind = i;
        this.owner = accountPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                AccountPresenter accountPresenter = this.owner;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(accountPresenter, "this$0");
                // The first element of the pair is not read.
                String code = (String) pair.getSecond();
                // Unlike the account loaders, this request is neither moved to the main thread nor
                // given an error fallback here.
                return accountPresenter.accountUseCase.requestSmsCode(code).toObservable();
            default:
                AccountPresenter accountPresenter2 = this.owner;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(accountPresenter2, "this$0");
                AccountRouter accountRouter = accountPresenter2.router;
                Intrinsics.checkNotNullExpressionValue(th, "throwable");
                accountRouter.showError(th);
                // ObservableEmpty.INSTANCE is returned for every throwable once it has been shown.
                return ObservableEmpty.INSTANCE;
        }
    }
}
