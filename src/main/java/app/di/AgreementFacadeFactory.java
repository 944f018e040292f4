/*
 * Builds an AgreementFacade around the AgreementRepository that the given Koin scope resolves, as
 * a Function2 over the scope and its parameters.
 */
package app.di;

import app.identification3.AgreementFacade;
import app.repository.AgreementRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AgreementFacadeFactory extends Lambda implements Function2 {
    public static final AgreementFacadeFactory INSTANCE = new AgreementFacadeFactory();

    public AgreementFacadeFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // The casts above throw ClassCastException on wrong types; these checks then throw on a
        // null scope or holder before any lookup runs.
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AgreementFacade((AgreementRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(AgreementRepository.class), null, null));
    }
}
