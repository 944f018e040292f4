/*
 * Builds a new FrontLivenessPresenter on each invocation from two objects resolved out of a Koin
 * Scope. It is exposed as a Function2 whose single INSTANCE holds no state.
 */
package app.di;

import ekyc.EkycView;
import ekyc.FrontLivenessPresenter;

import app.identification3.EkycRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TwoDependencyFactoryF extends Lambda implements Function2 {
    public static final TwoDependencyFactoryF INSTANCE = new TwoDependencyFactoryF();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        // A first argument that is not a Scope fails this cast with ClassCastException.
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        // The null checks run before either lookup, so a null Scope or ParametersHolder fails
        // without resolving anything.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Uses identification3.EkycRepository, the same type as TwoDependencyFactoryD. EkycView is
        // looked up first to match FrontLivenessPresenter's parameter order.
        return new FrontLivenessPresenter((EkycView) scope.get(Reflection.getOrCreateKotlinClass(EkycView.class), null, null), (EkycRepository) scope.get(Reflection.getOrCreateKotlinClass(EkycRepository.class), null, null));
    }

    public TwoDependencyFactoryF() {
        // The Lambda base is given arity 2 to match the two arguments of invoke.
        super(2);
    }
}
