/*
 * Builds an EkycPresenter from EkycCallbacks and an EkycRepository looked up in the receiver Koin
 * scope, in that order. Each invoke returns a new presenter, and the parameters holder is only
 * checked for null.
 */
package app.di;

import app.identification.kyc.EkycPresenter;
import app.identification.kyc.EkycCallbacks;

import app.identification3.EkycRepository;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition32 extends Lambda implements Function2 {
    public static final FactoryDefinition32 INSTANCE = new FactoryDefinition32();

    public FactoryDefinition32() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified typed lookup; if the scope cannot supply EkycCallbacks, Koin throws and the
        // repository is never requested.
        EkycCallbacks ekycCallbacks = (EkycCallbacks) scope.get(Reflection.getOrCreateKotlinClass(EkycCallbacks.class), null, null);
        // The repository is resolved inline as the second argument.
        return new EkycPresenter(ekycCallbacks, (EkycRepository) scope.get(Reflection.getOrCreateKotlinClass(EkycRepository.class), null, null));
    }
}
