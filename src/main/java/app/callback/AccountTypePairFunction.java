/*
 * Pairs each incoming value with data from a fixed UserStatus, with mode choosing the input type
 * and the pair order.
 */
package app.callback;

import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.AccountType;

import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

public final class AccountTypePairFunction implements Function {
    public final UserStatus userStatus;
    public final int mode;

    public AccountTypePairFunction(UserStatus status, int m) {
        mode = m;
        userStatus = status;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0:
                // Mode 0 puts currentAccountType, read at call time, first and the input second;
                // any other input type throws ClassCastException.
                AccountType accountType = (AccountType) o;
                AccountType current = userStatus.currentAccountType;
                return new Pair<>(current, accountType);
            default:
                // Every mode other than 0 expects a Boolean and puts it before the status.
                Boolean showing = (Boolean) o;
                return new Pair<>(showing, this.userStatus);
        }
    }
}
