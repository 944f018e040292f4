/*
 * Turns a chosen account into a stream of its detail, and turns a failure of that stream into a
 * shown error and an empty stream. Kind 0 fetches the detail for the account's id and delivers it
 * on the Android main thread. It attaches a second instance of this class with kind 1 as the error
 * fallback, then maps each detail through an ActionDispatcher built from the same account. Kind 1
 * hands the throwable to the presenter's router and returns an empty observable, so the failed
 * inner stream completes instead of erroring.
 */
package app.callback;

import jp.torreza.android.entity.domain.user.account.Account;
import app.callbacks2.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class AccountLoadAction implements Function {
    public final int kind;
    public final AccountPresenter owner;

    public AccountLoadAction(AccountPresenter accountPresenter, int i) {
        this.kind = i;
        this.owner = accountPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                AccountPresenter accountPresenter = this.owner;
                Account account = (Account) obj;
                Intrinsics.checkNotNullParameter(accountPresenter, "this$0");
                // observeOn sits inside the error fallback, so an error also reaches kind 1, and
                // from there the router, on the main thread.
                Observable detail = accountPresenter.accountUseCase.getAccountDetail(account.getId()).toObservable().observeOn(AndroidSchedulers.mainThread());
                AccountLoadAction errorHandler = new AccountLoadAction(accountPresenter, 1);
                ObservableOnErrorNext guarded = new ObservableOnErrorNext<>(detail, errorHandler);
                ActionDispatcher dispatcher = new ActionDispatcher(account);
                return new ObservableMap<>(guarded, dispatcher);
            default:
                AccountPresenter accountPresenter2 = this.owner;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(accountPresenter2, "this$0");
                AccountRouter accountRouter = accountPresenter2.router;
                Intrinsics.checkNotNullExpressionValue(th, "throwable");
                accountRouter.showError(th);
                return ObservableEmpty.INSTANCE;
        }
    }
}
