/*
 * Pushes true into the given BehaviorRelay whenever run; the relay keeps it as the latest value
 * for new subscribers.
 */
package app.buyorder;

import io.reactivex.rxjava3.functions.Action;
import com.jakewharton.rxrelay3.BehaviorRelay;

public final class ObserveTrueAction implements Action {
    public final BehaviorRelay<Boolean> subject;

    @Override
    public final void run() {
        this.subject.accept(true);
    }

    public ObserveTrueAction(BehaviorRelay<Boolean> subject) {
        this.subject = subject;
    }
}
