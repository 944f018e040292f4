package app.di;

import ekyc.EkycViewImpl;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory for the eKYC liveness step's router (ekyc.EkycViewImpl, the EkycView
 * that ekyc.FrontLivenessPresenter is built with). Every resolution builds a new instance.
 */
public final class EkycViewFactory extends Lambda implements Function2 {
    public static final EkycViewFactory INSTANCE = new EkycViewFactory();

    public EkycViewFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EkycViewImpl();
    }
}
