/*
 * Builds an AgreementPresenterImpl from two dependencies that the Koin scope resolves, an
 * AgreementRouter and a DocumentInteractor, each looked up by its Kotlin class with no qualifier
 * and no parameters.
 */
package app.di;

import app.identification.agreement.AgreementPresenterImpl;
import app.identification.agreement.AgreementRouter;

import app.identification3.DocumentInteractor;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AgreementPresenterImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final AgreementPresenterImplProvider INSTANCE = new AgreementPresenterImplProvider();

    public AgreementPresenterImplProvider() {
        // Arity 2 matches the two inputs, scope and parameter holder, of the Function2 this class
        // implements.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so the router is resolved before the interactor;
        // a lookup that throws stops construction.
        return new AgreementPresenterImpl((AgreementRouter) $this$factory.get(Reflection.getOrCreateKotlinClass(AgreementRouter.class), null, null), (DocumentInteractor) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentInteractor.class), null, null));
    }
}
