/*
 * RxJava Function holding a UserStatus captured at construction. Branch 0 ignores its Unit input
 * and emits that status. Any other branch pairs the incoming Boolean with the status as
 * Pair(verified, status).
 */
package app.identification3;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Pair;
import kotlin.Unit;

public final class UserStatusMapper2 implements Function {
    public final int branch;

    public final UserStatus status;

    @Override
    public final Object apply(Object o) {
        switch (branch) {
            case 0:
                {
                    UserStatus status = this.status;
                    Unit unused = (Unit) o;
                    return status;
                }
            default:
                {
                    UserStatus status = this.status;
                    // The Boolean comes first in the pair and is passed through unchecked, null
                    // included.
                    Boolean verified = (Boolean) o;
                    return new Pair<>(verified, status);
                }
        }
    }

    public UserStatusMapper2(UserStatus status, int branch) {
        this.branch = branch;
        this.status = status;
    }
}
