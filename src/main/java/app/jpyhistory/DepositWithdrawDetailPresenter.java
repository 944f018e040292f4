package app.jpyhistory;

import app.usecase.DepositWithdrawDetailUseCase;

/**
 * The JPY history's detail load: an entry's detail comes from its use case.
 */
public final class DepositWithdrawDetailPresenter {
    public final DepositWithdrawDetailUseCase detailUseCase;

    public DepositWithdrawDetailPresenter(DepositWithdrawDetailUseCase detailUseCase) {
        this.detailUseCase = detailUseCase;
    }
}
