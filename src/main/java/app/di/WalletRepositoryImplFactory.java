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

/**
 * Builds a new WalletRepositoryImpl on every call from seven dependencies looked up in the scope.
 */
public final class WalletRepositoryImplFactory extends Lambda implements Function2 {
    public static final WalletRepositoryImplFactory INSTANCE = new WalletRepositoryImplFactory();

    public WalletRepositoryImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        // Java evaluates these arguments left to right, so dependencies resolve in the written
        // order. The cast types must match the constructor's parameter order. A result of the
        // wrong type throws ClassCastException before the constructor runs.
        return new WalletRepositoryImpl((RateRepository) receiver$0.a(Reflection.a(RateRepository.class), null, null), (KycRepository) receiver$0.a(Reflection.a(KycRepository.class), null, null), (GarvaVexRepository2) receiver$0.a(Reflection.a(GarvaVexRepository2.class), null, null), (WalletConfigSource) receiver$0.a(Reflection.a(WalletConfigSource.class), null, null), (ExchangeNetAssetReader) receiver$0.a(Reflection.a(ExchangeNetAssetReader.class), null, null), (UserStatusReader) receiver$0.a(Reflection.a(UserStatusReader.class), null, null), (DepositRemoteSource) receiver$0.a(Reflection.a(DepositRemoteSource.class), null, null));
    }
}
