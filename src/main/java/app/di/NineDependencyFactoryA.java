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

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class NineDependencyFactoryA extends j_2 implements p_2 {
    public static final NineDependencyFactoryA INSTANCE = new NineDependencyFactoryA();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // The nine lookups follow AccountOperationDetailMapper's parameter order, which differs
        // from the import order. Java evaluates them left to right, so if one throws, later ones
        // are not requested and no mapper is built. Keep this list aligned with the constructor
        // when adding a source.
        return new AccountOperationDetailMapper((DepositRemoteSource) scope.a(v_2.a(DepositRemoteSource.class), null, null), (BankWithdrawSource) scope.a(v_2.a(BankWithdrawSource.class), null, null), (BuyOrderRepository) scope.a(v_2.a(BuyOrderRepository.class), null, null), (ExchangeMarketRepository2) scope.a(v_2.a(ExchangeMarketRepository2.class), null, null), (SendHistoryRepository2) scope.a(v_2.a(SendHistoryRepository2.class), null, null), (TransferRepository2) scope.a(v_2.a(TransferRepository2.class), null, null), (CanceledOrderHistoryReader) scope.a(v_2.a(CanceledOrderHistoryReader.class), null, null), (CardPaymentRepository2) scope.a(v_2.a(CardPaymentRepository2.class), null, null), (AffiliateHistoryRepository) scope.a(v_2.a(AffiliateHistoryRepository.class), null, null));
    }

    public NineDependencyFactoryA() {
        super(2);
    }
}
