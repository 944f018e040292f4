/*
 * An RxJava Action that, when run, pushes Boolean.FALSE into the held BehaviorRelay, so the flag
 * the relay carries is reset and every current and later subscriber sees false.
 */
package app.lending;

import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.functions.Action;

public final class ClearFlagRunnable implements Action {
    /**
     * Receives the reset value on each run; run throws NullPointerException if the constructor was
     * given null.
     */
    public final BehaviorRelay relay;

    @Override
    public final void run() {
        this.relay.accept(Boolean.FALSE);
    }

    public ClearFlagRunnable(BehaviorRelay relay) {
        this.relay = relay;
    }
}
