/*
 * Presenter step that turns a list and a user status into a badge-level stream, plus the shared
 * error fallback. Kind 0 reads the list from the pair's first slot and the status from its second.
 * It fetches levels for that status and maps each result through a mapper built from both values.
 * Any other kind shows the throwable through the router and completes with nothing.
 */
package app.callback;

import java.util.List;
import java.util.Objects;

import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class UserStatusAction implements Function {
    /**
     * 0 selects the badge mapping; every other value selects the error path.
     */
    public final int kind;
    public final AccountPresenter owner;

    public UserStatusAction(AccountPresenter accountPresenter, int i) {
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
                List list = (List) pair.getFirst();
                UserStatus userStatus = (UserStatus) pair.getSecond();
                // The levels stay on whatever thread delivers them, unlike the account detail in
                // AccountLoadAction.
                Observable badges = accountPresenter.badgeUseCase.getLevels(userStatus).toObservable();
                // The list and status are captured now and reused for every emission of the
                // levels.
                androidx.biometric.h_2 mapper = new androidx.biometric.h_2(list, userStatus);
                // Throws NullPointerException before ObservableMap is built if no badge source came back.
                Objects.requireNonNull(badges);
                return new ObservableMap<>(badges, mapper);
            default:
                // This is the same error path as ErrorHandlerAction kind 1: the throwable goes to
                // router.showError and ObservableEmpty.INSTANCE is returned.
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
