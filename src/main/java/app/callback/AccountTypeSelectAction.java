/*
 * Kotlin one-argument callback that completes a waiting Single with the account type it receives.
 */
package app.callback;

import jp.torreza.android.entity.domain.user.account.AccountType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class AccountTypeSelectAction extends Lambda implements Function1 {
    public final SingleEmitter<AccountType> callback;

    public AccountTypeSelectAction(SingleEmitter<AccountType> emitter) {
        super(1);
        this.callback = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        AccountType accountType = (AccountType) obj;
        // A null type throws here before the emitter is touched, so the Single gets no result from
        // this call.
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        // The callback must be a SingleCreate.Emitter, or this cast throws ClassCastException.
        final SingleEmitter resultCallback = (SingleEmitter) this.callback;
        // onSuccess ends the Single; under the RxJava emitter contract later results are dropped,
        // so the first selection wins.
        resultCallback.onSuccess(accountType);
        // Unit is returned because the callback is a Kotlin function with no meaningful result.
        return Unit.INSTANCE;
    }
}
