/*
 * Serves the owning SessionFacade in two roles, and the branch argument is ignored. As a
 * SingleOnSubscribe it emits the cookie from cookieDataStore. As a Function it discards its Unit
 * input and returns the user-status request from frontUserApiRepository.
 */
package app.identification3;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class SettingsLoadHandler implements SingleOnSubscribe, Function {
    public SettingsLoadHandler(SessionFacade sessionFacade, @SuppressWarnings("unused") int branch) {
        owner = sessionFacade;
    }

    public final SessionFacade owner;

    @Override
    public void subscribe(SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The cookie is read at subscription time, so each subscriber sees the value current at
        // that moment.
        String token = owner.cookieDataStore.getCookie();
        ((SingleEmitter) emitter).onSuccess(token == null ? "" : token); // signed out: the empty cookie
    }

    @Override
    public Object apply(Object o) {
        Unit unused = (Unit) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        return owner.frontUserApiRepository.getUserStatus();
    }
}
