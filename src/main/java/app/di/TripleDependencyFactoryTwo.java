/*
 * Builds an IdentificationPresenter from an IdentificationRejectView, a UserRepository and an
 * IdentificationStepProvider, each resolved by type from the Koin scope with no qualifier and no
 * parameters.
 */
package app.di;

import app.identification.IdentificationPresenter;
import app.identification.IdentificationRejectView;

import app.identification3.IdentificationStepProvider;
import app.identification3.UserRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TripleDependencyFactoryTwo extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so this one static instance is enough.
     */
    public static final TripleDependencyFactoryTwo INSTANCE = new TripleDependencyFactoryTwo();

    public TripleDependencyFactoryTwo() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The parameters holder is only null-checked, and a null for it or the scope throws before
        // any lookup.
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, view first and step provider last. If any type
        // has no definition, get throws and no presenter is created.
        return new IdentificationPresenter((IdentificationRejectView) $this$factory.get(Reflection.getOrCreateKotlinClass(IdentificationRejectView.class), null, null), (UserRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (IdentificationStepProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(IdentificationStepProvider.class), null, null));
    }
}
