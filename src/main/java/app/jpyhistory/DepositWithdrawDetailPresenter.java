package app.jpyhistory;

import app.usecase.DepositWithdrawDetailUseCase;

/**
 * The JPY history's detail load: an entry's detail comes from its use case. Written from its one user, DispatchAdapter (the merged dispatch class of app.identification), with only the members that class reads; no screen builds it yet.
 */
public final class DepositWithdrawDetailPresenter {
    public final DepositWithdrawDetailUseCase detailUseCase;

    public DepositWithdrawDetailPresenter(DepositWithdrawDetailUseCase detailUseCase) {
        this.detailUseCase = detailUseCase;
    }
}
