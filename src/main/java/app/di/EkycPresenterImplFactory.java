/*
 * Creates an EkycPresenterImpl wired to the IdentificationView and EkycRepository found in the
 * supplied Koin scope.
 */
package app.di;

import app.identification3.EkycRepository;

import app.ekyc2.IdentificationView;
import app.ekyc2.EkycPresenterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EkycPresenterImplFactory extends Lambda implements Function2 {
    /**
     * Single stateless instance reused for every call.
     */
    public static final EkycPresenterImplFactory INSTANCE = new EkycPresenterImplFactory();

    public EkycPresenterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The view is resolved before the repository because arguments evaluate left to right;
        // both use the unqualified definition, and a missing one throws, so no presenter is
        // returned.
        return new EkycPresenterImpl((IdentificationView) receiver$0.get(Reflection.getOrCreateKotlinClass(IdentificationView.class), null, null), (EkycRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(EkycRepository.class), null, null));
    }
}
