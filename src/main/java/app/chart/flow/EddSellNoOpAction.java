/*
 * A zero-argument Kotlin function that does nothing and returns Unit; TabActionPresenter passes
 * its shared INSTANCE as the second callback of the EDD sell restriction dialog.
 */
package app.chart.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EddSellNoOpAction extends Lambda implements Function0 {
    public static final EddSellNoOpAction INSTANCE = new EddSellNoOpAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public EddSellNoOpAction() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }
}
