/*
 * RxJava Function over the userConfigRepository of the owning SessionFacade, with its behaviour
 * chosen by the branch fixed at construction. Branch 0 turns a Throwable into a write that
 * disables the lock. Any other value turns a UserStatus into a lock write, followed by f_2.
 */
package app.identification3;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

public final class SessionStatusHandler implements Function {
    public final int branch;
    public final SessionFacade owner;

    @Override
    public final Object apply(Object o) {
        switch (branch) {
            case 0:
                {
                    SessionFacade sessionFacade = this.owner;
                    // The error itself is discarded: whatever failed, the result is the Single
                    // from setLockEnabled(false).
                    Throwable fault = (Throwable) o;
                    Intrinsics.checkNotNullParameter(sessionFacade, "this$0");
                    return sessionFacade.userConfigRepository.setLockEnabled(false);
                }
            default:
                {
                    SessionFacade sessionFacade = this.owner;
                    UserStatus status = (UserStatus) o;
                    Intrinsics.checkNotNullParameter(sessionFacade, "this$0");
                    Single emailConfirmed = sessionFacade.userConfigRepository.setLockEnabled(status.isEmailConfirmed);
                    androidx.biometric.f_2 next = new androidx.biometric.f_2(status, sessionFacade);
                    // f_2 is subscribed only after the lock write succeeds; a failed write skips
                    // it.
                    return new SingleFlatMap<>(emailConfirmed, next);
                }
        }
    }

    public SessionStatusHandler(SessionFacade sessionFacade, int branch) {
        this.branch = branch;
        owner = sessionFacade;
    }
}
