package selectors;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.user.UserStatus;

/**
 * Fallback of MainTabPresenter's user status stream: TAB_STATE replaces a failed load with
 * UserStatus.EMPTY, so the tabs of a signed-out user show.
 */
public final class ErrorFallbacks implements Function<Throwable, ObservableSource<UserStatus>> {
    public static final ErrorFallbacks TAB_STATE = new ErrorFallbacks();

    @Override
    public ObservableSource<UserStatus> apply(Throwable throwable) {
        return Observable.just(UserStatus.EMPTY);
    }
}
