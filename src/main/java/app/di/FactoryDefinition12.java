/*
 * Koin definition lambda that builds an EkycDocumentShootingPresenter with a no-argument
 * constructor, so every invoke call yields a separate presenter and the scope is never queried.
 */
package app.di;

import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.EkycDocumentShootingPresenter;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryDefinition12 extends Lambda implements Function2 {
    public static final FactoryDefinition12 INSTANCE = new FactoryDefinition12();

    public FactoryDefinition12() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both checks throw on null before anything is built.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EkycDocumentShootingPresenter();
    }
}
