package app.buyorder;

import io.reactivex.rxjava3.functions.Action;
import relay.StateRelay;

/**
 * Pushes true into the relay each time it runs. It never emits false.
 */
public final class ObserveTrueAction implements Action {
    public final StateRelay subject;

    @Override
    public final void run() {
        this.subject.accept(true);
    }

    public ObserveTrueAction(StateRelay subject) {
        this.subject = subject;
    }
}
