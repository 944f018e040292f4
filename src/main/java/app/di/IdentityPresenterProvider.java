/*
 * Creates an IdentityPresenter wired to an IdentificationCallbacks and a KycRepository, both
 * looked up in the Koin scope without qualifier or parameters.
 */
package app.di;

import app.identification3.KycRepository;

import identification6.IdentificationCallbacks;
import identification6.IdentityPresenter;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdentityPresenterProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final IdentityPresenterProvider INSTANCE = new IdentityPresenterProvider();

    public IdentityPresenterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The callbacks are fetched first, then the repository; each lookup returns whatever the
        // scope's own definition yields, so this provider does not decide whether they are shared
        // or new.
        return new IdentityPresenter((IdentificationCallbacks) $this$factory.get(Reflection.getOrCreateKotlinClass(IdentificationCallbacks.class), null, null), (KycRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(KycRepository.class), null, null));
    }
}
