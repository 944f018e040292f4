/*
 * Builds a new EkycRepositoryImpl on each invocation, handing it four objects that the Koin Scope
 * resolves in the order the constructor declares them.
 */
package app.di;

import app.ekyc.EkycFileRepository;
import app.ekyc.service.EkycService;

import app.identification3.EkycRepositoryImpl;

import app.repository.DownloadFileRepository2;
import app.repository.UserIdentificationFileSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FourDependencyFactoryC extends Lambda implements Function2 {
    /**
     * One shared instance suffices because invoke reads no fields and keeps nothing between calls.
     */
    public static final FourDependencyFactoryC INSTANCE = new FourDependencyFactoryC();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each lookup passes a null qualifier and no parameters, so Koin returns the unqualified
        // definition of that type. A missing definition makes the call throw, and nothing is
        // built.
        return new EkycRepositoryImpl((DownloadFileRepository2) scope.get(Reflection.getOrCreateKotlinClass(DownloadFileRepository2.class), null, null), (EkycFileRepository) scope.get(Reflection.getOrCreateKotlinClass(EkycFileRepository.class), null, null), (EkycService) scope.get(Reflection.getOrCreateKotlinClass(EkycService.class), null, null), (UserIdentificationFileSource) scope.get(Reflection.getOrCreateKotlinClass(UserIdentificationFileSource.class), null, null));
    }

    public FourDependencyFactoryC() {
        super(2);
    }
}
