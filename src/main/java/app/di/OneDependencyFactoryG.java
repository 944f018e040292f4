/*
 * Builds a new TutorialRepositoryAdapter on each call from the AgreementPreferenceRepository that
 * the Koin Scope resolves.
 */
package app.di;

import app.identification3.TutorialRepositoryAdapter;

import app.repository.AgreementPreferenceRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OneDependencyFactoryG extends Lambda implements Function2 {
    public static final OneDependencyFactoryG INSTANCE = new OneDependencyFactoryG();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        // The null checks throw for a null argument before the lookup, so the scope is not touched
        // on such a call.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A null qualifier and no parameters select the unqualified AgreementPreferenceRepository
        // definition.
        return new TutorialRepositoryAdapter((AgreementPreferenceRepository) scope.get(Reflection.getOrCreateKotlinClass(AgreementPreferenceRepository.class), null, null));
    }

    public OneDependencyFactoryG() {
        super(2);
    }
}
