package app.callbacks2;

import java.util.concurrent.Callable;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileConvenienceStoreDepositCancelApplyResponse;
import kotlin.Unit;

/**
 * The step after a convenience-store deposit was cancelled (SortFn.CONVENIENCE_STORE_CANCEL):
 * the server's answer only confirms the cancel, so the caller gets Unit once it has arrived.
 */
public final class MelvaliaNavAction implements Callable<Unit> {
    public final MobileConvenienceStoreDepositCancelApplyResponse response;

    public MelvaliaNavAction(MobileConvenienceStoreDepositCancelApplyResponse response) {
        this.response = response;
    }

    @Override
    public Unit call() {
        return Unit.INSTANCE;
    }
}
