/*
 * Produces a new KycAdditionalDocumentNavigator per call through its no-argument constructor;
 * nothing is looked up in the scope.
 */
package app.di;

import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.KycAdditionalDocumentNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KycAdditionalDocumentNavigatorFactory extends Lambda implements Function2 {
    public static final KycAdditionalDocumentNavigatorFactory INSTANCE = new KycAdditionalDocumentNavigatorFactory();

    public KycAdditionalDocumentNavigatorFactory() {
        // Super(2) sets the lambda's arity to two, matching invoke's scope and parameters
        // arguments.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // A null scope or holder throws here before the navigator is constructed.
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new KycAdditionalDocumentNavigator();
    }
}
