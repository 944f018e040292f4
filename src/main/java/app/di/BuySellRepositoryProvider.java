/*
 * Creates a BuySellRepositoryImpl wired to the BuyOrderRepository and ExchangeMarketRepository2
 * held by the calling Koin scope. Invoke null-checks its two arguments, resolves both dependencies
 * by class only and returns a new repository each time, without using the parameters object.
 */
package app.di;

import app.identification3.BuySellRepositoryImpl;
import app.repository.BuyOrderRepository;
import app.repository.ExchangeMarketRepository2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class BuySellRepositoryProvider extends Lambda implements Function2 {
    public static final BuySellRepositoryProvider INSTANCE = new BuySellRepositoryProvider();

    public BuySellRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Order matters: the buy-order repository comes first and the market repository second, as
        // the constructor takes them.
        return new BuySellRepositoryImpl((BuyOrderRepository) scope.get(Reflection.getOrCreateKotlinClass(BuyOrderRepository.class), null, null), (ExchangeMarketRepository2) scope.get(Reflection.getOrCreateKotlinClass(ExchangeMarketRepository2.class), null, null));
    }
}
