/*
 * A zero-argument Kotlin function that does nothing and returns Unit; TabActionPresenter passes
 * its shared INSTANCE as the second callback of the residence-expiration sell dialog.
 */
package app.chart.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResidenceSellNoOpAction extends Lambda implements Function0 {
    public static final ResidenceSellNoOpAction INSTANCE = new ResidenceSellNoOpAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public ResidenceSellNoOpAction() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }
}
