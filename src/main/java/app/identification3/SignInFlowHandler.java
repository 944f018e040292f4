/*
 * RxJava Function over the owning SessionFacade, with its behaviour fixed by the branch given at
 * construction. Branch 0 picks a reCAPTCHA token source from a Boolean. Any other value turns a
 * UserStatus into a lock write, followed by e_2.
 */
package app.identification3;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.user.UserStatus;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

public final class SignInFlowHandler implements Function {
    public final int branch;
    public final SessionFacade owner;

    @Override
    public final Object apply(Object o) {
        switch (branch) {
            case 0:
                {
                    SessionFacade sessionFacade = this.owner;
                    Boolean shouldSkipRecaptcha = (Boolean) o;
                    Intrinsics.checkNotNullParameter(sessionFacade, "this$0");
                    Intrinsics.checkNotNullExpressionValue(shouldSkipRecaptcha, "shouldSkipRecaptcha");
                    // True emits an empty string at once, without calling reCaptchaDataStore;
                    // false returns its provide() Single. A null Boolean fails the not-null check
                    // before this point.
                    return shouldSkipRecaptcha.booleanValue() ? new SingleJust<>("") : sessionFacade.reCaptchaDataStore.provide();
                }
            default:
                {
                    SessionFacade sessionFacade = this.owner;
                    UserStatus status = (UserStatus) o;
                    Intrinsics.checkNotNullParameter(sessionFacade, "this$0");
                    Single emailConfirmed = sessionFacade.userConfigRepository.setLockEnabled(status.isEmailConfirmed);
                    androidx.biometric.e_2 next = new androidx.biometric.e_2(status, sessionFacade);
                    // e_2 is subscribed only after setLockEnabled succeeds. The step matches the
                    // default branch of SessionStatusHandler but continues into e_2 instead of
                    // f_2.
                    return new SingleFlatMap<>(emailConfirmed, next);
                }
        }
    }

    public SignInFlowHandler(SessionFacade sessionFacade, int branch) {
        this.branch = branch;
        owner = sessionFacade;
    }
}
