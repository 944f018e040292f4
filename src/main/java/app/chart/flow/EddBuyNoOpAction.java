/*
 * A zero-argument Kotlin function that does nothing and returns Unit; TabActionPresenter passes
 * its shared INSTANCE as the second callback of the EDD buy restriction dialog.
 */
package app.chart.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EddBuyNoOpAction extends Lambda implements Function0 {
    public static final EddBuyNoOpAction INSTANCE = new EddBuyNoOpAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public EddBuyNoOpAction() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
    }
}
