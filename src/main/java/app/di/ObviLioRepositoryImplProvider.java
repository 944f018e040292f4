package app.di;

import app.repository.ObviLioRepository;
import app.repository.ObviLioStore;

import app.identification3.ObviLioRepositoryImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the app.identification3 implementation over the app.repository ObviLioRepository
 * and a ObviLioStore.
 */
public final class ObviLioRepositoryImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final ObviLioRepositoryImplProvider INSTANCE = new ObviLioRepositoryImplProvider();

    public ObviLioRepositoryImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The first argument must be the app.repository ObviLioRepository, and the store
        // must come second, matching the constructor.
        return new ObviLioRepositoryImpl((ObviLioRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ObviLioRepository.class), null, null), (ObviLioStore) $this$factory.get(Reflection.getOrCreateKotlinClass(ObviLioStore.class), null, null));
    }
}
