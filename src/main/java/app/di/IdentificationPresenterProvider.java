/*
 * Builds an identification6 IdentificationPresenter from three scope lookups, an IdentityView, a
 * UserRepository and a KycRepository, in that order, creating a new presenter per invoke.
 */
package app.di;

import app.identification3.KycRepository;
import app.identification3.UserRepository;

import identification6.IdentityView;
import identification6.IdentificationPresenter;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdentificationPresenterProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final IdentificationPresenterProvider INSTANCE = new IdentificationPresenterProvider();

    public IdentificationPresenterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The view is resolved from the scope like the repositories, so an IdentityView definition
        // must be resolvable from this scope, or the lookup throws before either repository is
        // fetched.
        return new IdentificationPresenter((IdentityView) $this$factory.get(Reflection.getOrCreateKotlinClass(IdentityView.class), null, null), (UserRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (KycRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(KycRepository.class), null, null));
    }
}
