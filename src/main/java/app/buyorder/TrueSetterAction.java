/*
 * Each call to run sets the wrapped BehaviorRelay to true, so current subscribers receive true and
 * later subscribers get it as the current value.
 */
package app.buyorder;

import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.functions.Action;

public final class TrueSetterAction implements Action {
    public final BehaviorRelay<Boolean> target;

    public TrueSetterAction(BehaviorRelay<Boolean> behaviorRelay) {
        this.target = behaviorRelay;
    }

    @Override
    public final void run() {
        this.target.accept(Boolean.TRUE);
    }
}
