/*
 * Builds a PhoneAccountRepository on top of the KycRepository resolved from the supplied Koin
 * scope.
 */
package app.di;

import app.identification3.PhoneAccountRepository;
import app.repository.KycRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PhoneAccountRepositoryFactory extends Lambda implements Function2 {
    /**
     * One shared instance of the function object; it carries no fields.
     */
    public static final PhoneAccountRepositoryFactory INSTANCE = new PhoneAccountRepositoryFactory();

    public PhoneAccountRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // KycRepository is fetched by class alone, with null qualifier and null parameters; a
        // missing definition throws and no repository is built.
        return new PhoneAccountRepository((KycRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(KycRepository.class), null, null));
    }
}
