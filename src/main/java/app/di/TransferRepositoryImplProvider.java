/*
 * Builds the app.identification3 TransferRepositoryImpl on top of four app.repository
 * dependencies, a RateRepository, a TransferRepository2, an ObviLioRepository and a
 * SendHistoryRepository2, each fetched from the Koin scope.
 */
package app.di;

import app.repository.RateRepository;
import app.repository.SendHistoryRepository2;
import app.repository.ObviLioRepository;
import app.repository.TransferRepository2;

import app.identification3.TransferRepositoryImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransferRepositoryImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final TransferRepositoryImplProvider INSTANCE = new TransferRepositoryImplProvider();

    public TransferRepositoryImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run in constructor order, rate first and send history last, and the first
        // that throws stops the rest. TransferRepository2 and SendHistoryRepository2 are separate
        // class keys from the TransferRepository and SendHistoryRepository built by the providers
        // of those names.
        return new TransferRepositoryImpl((RateRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(RateRepository.class), null, null), (TransferRepository2) $this$factory.get(Reflection.getOrCreateKotlinClass(TransferRepository2.class), null, null), (ObviLioRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ObviLioRepository.class), null, null), (SendHistoryRepository2) $this$factory.get(Reflection.getOrCreateKotlinClass(SendHistoryRepository2.class), null, null));
    }
}
