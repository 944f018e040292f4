/*
 * Implements history lookups by forwarding to two sources. The list query goes to the
 * SelroLinSource, and the detail of one withdrawal goes to the BankWithdrawSource. No results are
 * transformed; each source's Single is returned as it is.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;

import app.repository.BankWithdrawSource;
import app.repository.SelroLinSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class DepositWithdrawInteractor implements WithdrawHistoryRepository {

    public final SelroLinSource depositWithdrawRepository;
    public final BankWithdrawSource withdrawRepository;

    public DepositWithdrawInteractor(SelroLinSource depositWithdrawApiRepository, BankWithdrawSource withdrawApiRepository) {
        Intrinsics.checkNotNullParameter(depositWithdrawApiRepository, "depositWithdrawApiRepository");
        Intrinsics.checkNotNullParameter(withdrawApiRepository, "withdrawApiRepository");
        this.depositWithdrawRepository = depositWithdrawApiRepository;
        this.withdrawRepository = withdrawApiRepository;
    }

    @Override
    public Single<List<SelroLin>> getSelroLin(WithdrawHistoryRepository.HistoryParams params) {
        // A null params passes null for all three of lastId, lastIdType and detailType. A non-null
        // params passes its fields as they stand, and those fields may themselves be null.
        Single<List<SelroLin>> history = this.depositWithdrawRepository.fetchSelroLin(
                params != null ? params.lastId : null,
                params != null ? params.lastIdType : null,
                params != null ? params.detailType : null);

        return history;
    }

    @Override
    public Single<WithdrawHistoryDetail> getWithdrawHistoryDetail(String withdrawId) {
        Intrinsics.checkNotNullParameter(withdrawId, "withdrawId");
        // withdrawId must not be null; the check throws at call time, before any Single exists.
        return this.withdrawRepository.fetchWithdrawHistoryDetail(withdrawId);
    }
}
