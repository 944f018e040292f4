/*
 * Builds a new AccountOperationDetailMapper on each invocation from nine repositories and sources
 * resolved out of a Koin Scope. The class holds no state between calls, so its INSTANCE is shared
 * by every caller.
 */
package app.di;

import app.repository.CanceledOrderHistoryReader;
import app.repository.BankWithdrawSource;
import app.repository.BuyOrderRepository;
import app.repository.AffiliateHistoryRepository;
import app.repository.CardPaymentRepository2;
import app.repository.DepositRemoteSource;
import app.repository.ExchangeMarketRepository2;
import app.repository.SendHistoryRepository2;
import app.repository.TransferRepository2;

import app.identification3.AccountOperationDetailMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NineDependencyFactoryA extends Lambda implements Function2 {
    public static final NineDependencyFactoryA INSTANCE = new NineDependencyFactoryA();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        // The casts turn the untyped Function2 arguments into a Scope and a ParametersHolder, and
        // throw ClassCastException on any other type.
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The nine lookups run left to right in constructor order, each with a null qualifier and
        // no parameters. If any type has no definition, that lookup throws and the later ones are
        // skipped. Any reordering must keep each cast matching the constructor parameter at the
        // same position.
        return new AccountOperationDetailMapper((DepositRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(DepositRemoteSource.class), null, null), (BankWithdrawSource) scope.get(Reflection.getOrCreateKotlinClass(BankWithdrawSource.class), null, null), (BuyOrderRepository) scope.get(Reflection.getOrCreateKotlinClass(BuyOrderRepository.class), null, null), (ExchangeMarketRepository2) scope.get(Reflection.getOrCreateKotlinClass(ExchangeMarketRepository2.class), null, null), (SendHistoryRepository2) scope.get(Reflection.getOrCreateKotlinClass(SendHistoryRepository2.class), null, null), (TransferRepository2) scope.get(Reflection.getOrCreateKotlinClass(TransferRepository2.class), null, null), (CanceledOrderHistoryReader) scope.get(Reflection.getOrCreateKotlinClass(CanceledOrderHistoryReader.class), null, null), (CardPaymentRepository2) scope.get(Reflection.getOrCreateKotlinClass(CardPaymentRepository2.class), null, null), (AffiliateHistoryRepository) scope.get(Reflection.getOrCreateKotlinClass(AffiliateHistoryRepository.class), null, null));
    }

    public NineDependencyFactoryA() {
        // 2 is the arity reported by the Lambda base, matching the two arguments of invoke.
        super(2);
    }
}
