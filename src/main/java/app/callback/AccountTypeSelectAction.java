package app.callback;

import jp.torreza.android.entity.domain.user.account.AccountType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that hands the picked account type to the callback and returns Unit.
 */
public final class AccountTypeSelectAction extends Lambda implements Function1 {
    public final zd.n_2<AccountType> callback;

    public AccountTypeSelectAction(zd.n_2<AccountType> emitter) {
        super(1);
        this.callback = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        AccountType accountType = (AccountType) obj;
        yk.h_2.e(accountType, "accountType");
        // The callback must be a ke.a_2.a_3, or this cast throws ClassCastException.
        final ke.a_2.a_3 resultCallback = (ke.a_2.a_3) this.callback;
        resultCallback.b(accountType);
        return Unit.INSTANCE;
    }
}
