package usecase;

import java.util.List;

import app.identification3.WithdrawHistoryRepository;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;

/**
 * The JPY deposit and withdrawal history as the history screens use it (WithdrawHistoryRepository
 * extends it, so DepositWithdrawInteractor serves both).
 */
public interface DepositWithdrawHistoryUseCase {
    Single<List<SelroLin>> getSelroLin(WithdrawHistoryRepository.HistoryParams params);

    Single<WithdrawHistoryDetail> getWithdrawHistoryDetail(String withdrawId);
}
