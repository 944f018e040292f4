package app.callbacks2;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileConvenienceStoreDepositCancelApplyResponse;
import kotlin.Pair;
import kotlin.Unit;

/**
 * One class for two small steps, picked by the constructor used:
 * <ul>
 * <li>kind 0, built with the server's answer to a convenience-store deposit cancel
 * (SortFn.CONVENIENCE_STORE_CANCEL): the answer only confirms the cancel, so call() gives Unit
 * once it has arrived;</li>
 * <li>kind 1, built with the phone number an SMS code was asked for (TaggedHandler, the
 * identification SMS screen): apply() pairs the answer of that request with the same number, so
 * the next step acts on the number that got the code.</li>
 * </ul>
 */
public final class MelvaliaNavAction implements Callable<Unit>, Function<Object, Object> {
    public final int kind;
    public final Object captured;

    public MelvaliaNavAction(MobileConvenienceStoreDepositCancelApplyResponse response) {
        this.kind = 0;
        this.captured = response;
    }

    public MelvaliaNavAction(String phoneNumber) {
        this.kind = 1;
        this.captured = phoneNumber;
    }

    @Override
    public Unit call() {
        return Unit.INSTANCE;
    }

    @Override
    public Object apply(Object result) {
        return new Pair<>(result, (String) this.captured);
    }
}
