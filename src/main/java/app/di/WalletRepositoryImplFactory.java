/*
 * Builds a WalletRepositoryImpl from seven dependencies resolved out of the given Koin scope:
 * RateRepository, KycRepository, GarvaVexRepository2, WalletConfigSource, ExchangeNetAssetReader,
 * UserStatusReader and DepositRemoteSource.
 */
package app.di;

import app.identification3.WalletRepositoryImpl;
import app.repository.GarvaVexRepository2;
import app.repository.DepositRemoteSource;
import app.repository.ExchangeNetAssetReader;
import app.repository.KycRepository;
import app.repository.RateRepository;
import app.repository.UserStatusReader;
import app.repository.WalletConfigSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletRepositoryImplFactory extends Lambda implements Function2 {
    /**
     * Shared stateless instance; every call yields a new repository.
     */
    public static final WalletRepositoryImplFactory INSTANCE = new WalletRepositoryImplFactory();

    public WalletRepositoryImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right in the order listed, each by class with null qualifier
        // and null parameters. A missing definition stops construction at that point: if
        // WalletConfigSource is absent, the first three lookups have run, the last three never do,
        // and the exception propagates out of invoke.
        return new WalletRepositoryImpl((RateRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(RateRepository.class), null, null), (KycRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(KycRepository.class), null, null), (GarvaVexRepository2) receiver$0.get(Reflection.getOrCreateKotlinClass(GarvaVexRepository2.class), null, null), (WalletConfigSource) receiver$0.get(Reflection.getOrCreateKotlinClass(WalletConfigSource.class), null, null), (ExchangeNetAssetReader) receiver$0.get(Reflection.getOrCreateKotlinClass(ExchangeNetAssetReader.class), null, null), (UserStatusReader) receiver$0.get(Reflection.getOrCreateKotlinClass(UserStatusReader.class), null, null), (DepositRemoteSource) receiver$0.get(Reflection.getOrCreateKotlinClass(DepositRemoteSource.class), null, null));
    }
}
