package app.identification3;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;

/**
 * JPY deposit and withdrawal history, a page at a time, and a withdrawal's detail
 * (DepositWithdrawInteractor).
 */
public interface WithdrawHistoryRepository extends usecase.DepositWithdrawHistoryUseCase {
    /** The page after params' row; null params give the first (newest) page. */
    @Override
    Single<List<SelroLin>> getSelroLin(HistoryParams params);

    Single<WithdrawHistoryDetail> getWithdrawHistoryDetail(String withdrawId);

    /** Names the row a page follows: its id, its direction and its detail type. */
    final class HistoryParams {
        public final String lastId;
        public final String lastIdType;
        public final String detailType;

        public HistoryParams(String lastId, String lastIdType, String detailType) {
            this.lastId = lastId;
            this.lastIdType = lastIdType;
            this.detailType = detailType;
        }
    }

    /** getSelroLin with its parameter left out (bit 0 of mask): the first page. */
    final class HistoryParamsDefaults {
        private HistoryParamsDefaults() {
        }

        public static Single<List<SelroLin>> getSelroLinWithDefaults$default(WithdrawHistoryRepository repository,
                HistoryParams params, int mask, Object unused) {
            return repository.getSelroLin((mask & 1) != 0 ? null : params);
        }
    }
}
