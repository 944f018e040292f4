/*
 * Creates a new TransferDetailViewImpl per call with its no-argument constructor, without reading
 * anything from the scope.
 */
package app.di;

import accounttransfer.TransferDetailViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TransferDetailViewImplFactory extends Lambda implements Function2 {
    public static final TransferDetailViewImplFactory INSTANCE = new TransferDetailViewImplFactory();

    public TransferDetailViewImplFactory() {
        // Arity two matches the scope and parameters-holder arguments of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // A null scope or holder throws here before the view exists.
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TransferDetailViewImpl();
    }
}
