/*
 * A zero-argument Kotlin function that does nothing and returns Unit; TabActionPresenter passes
 * its shared INSTANCE as the second callback of the identification dialog, so that choice only
 * closes it.
 */
package app.chart.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdentificationNoOpAction extends Lambda implements Function0 {
    public static final IdentificationNoOpAction INSTANCE = new IdentificationNoOpAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public IdentificationNoOpAction() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

}
