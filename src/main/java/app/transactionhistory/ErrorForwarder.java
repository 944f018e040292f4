/*
 * Adapts a receiver into a one-argument function. invoke casts its argument to Throwable, rejects
 * null, calls e on the receiver cast to ErrorReporter, and returns Unit.
 */
package app.transactionhistory;

import logging.ErrorReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public ErrorForwarder(Object obj) {
        // The receiver given here must be an ErrorReporter, because invoke casts it to one.
        super(1, obj, ErrorReporter.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override // xk.Function1
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "p0");
        ((ErrorReporter) this.receiver).e(throwable);
        return Unit.INSTANCE;
    }
}
