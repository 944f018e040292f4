/*
 * Creates an IdentificationRepositoryImpl from three parts, an info source, a file source and an
 * EkycService, each taken from the Koin scope passed in.
 */
package app.di;

import app.ekyc.service.EkycService;

import app.identification3.IdentificationRepositoryImpl;

import app.repository.UserIdentificationFileSource;
import app.repository.UserIdentificationInfoSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IdentificationRepositoryImplFactory extends Lambda implements Function2 {
    /**
     * A single stateless instance; every call returns a new repository.
     */
    public static final IdentificationRepositoryImplFactory INSTANCE = new IdentificationRepositoryImplFactory();

    public IdentificationRepositoryImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in constructor order (info source, file source, EkycService); each asks for
        // the unqualified definition with no parameters, and the first missing one throws before
        // the repository is built.
        return new IdentificationRepositoryImpl((UserIdentificationInfoSource) receiver$0.get(Reflection.getOrCreateKotlinClass(UserIdentificationInfoSource.class), null, null), (UserIdentificationFileSource) receiver$0.get(Reflection.getOrCreateKotlinClass(UserIdentificationFileSource.class), null, null), (EkycService) receiver$0.get(Reflection.getOrCreateKotlinClass(EkycService.class), null, null));
    }
}
