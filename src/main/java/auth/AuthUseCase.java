package auth;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

/**
 * The sign-in state as the merged bank-branch callbacks read it (their AuthUseCase cases): a
 * refresh of the state, and the state as a stream.
 */
public final class AuthUseCase {
    /** What the cases call on the use case. */
    public interface Repository {
        Single<Unit> refresh();

        Observable<Boolean> observe();
    }

    public final Repository repository;

    public AuthUseCase(Repository repository) {
        this.repository = repository;
    }
}
