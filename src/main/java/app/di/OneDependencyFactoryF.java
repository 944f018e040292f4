/*
 * Builds a new NicknameViewModelImpl on each call, handing it the ChatApiRepository that the Koin
 * Scope resolves.
 */
package app.di;

import app.identification3.ChatApiRepository;

import app.nickname.NicknameViewModelImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OneDependencyFactoryF extends Lambda implements Function2 {
    /**
     * invoke keeps no state, so one INSTANCE serves every call.
     */
    public static final OneDependencyFactoryF INSTANCE = new OneDependencyFactoryF();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A lookup with a null qualifier finds only a definition registered for this type without
        // a qualifier. The result is cast to ChatApiRepository before construction.
        return new NicknameViewModelImpl((ChatApiRepository) scope.get(Reflection.getOrCreateKotlinClass(ChatApiRepository.class), null, null));
    }

    public OneDependencyFactoryF() {
        super(2);
    }
}
