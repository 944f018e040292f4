/*
 * Builds a StoreReviewRepositoryImpl from a BuyOrderReviewRepository and a RemoteConfigReader
 * taken from the Koin scope, in that order. Every invoke creates a new repository, and the
 * parameters holder is only checked for null.
 */
package app.di;

import app.repository.RemoteConfigReader;
import app.repository.BuyOrderReviewRepository;

import app.identification3.StoreReviewRepositoryImpl;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition16 extends Lambda implements Function2 {
    public static final FactoryDefinition16 INSTANCE = new FactoryDefinition16();

    public FactoryDefinition16() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved first into a local so it is fetched before the config reader, matching the
        // constructor's argument order.
        BuyOrderReviewRepository buyOrderReviewRepository = (BuyOrderReviewRepository) scope.get(Reflection.getOrCreateKotlinClass(BuyOrderReviewRepository.class), null, null);
        // If no RemoteConfigReader is defined, Koin throws here after the review repository has
        // already been resolved.
        return new StoreReviewRepositoryImpl(buyOrderReviewRepository, (RemoteConfigReader) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigReader.class), null, null));
    }
}
