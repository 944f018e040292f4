/*
 * Declares the asynchronous bank withdrawal operations: listing banks, registering a withdrawal
 * account, quoting the fee for an amount, requesting, confirming and cancelling a withdrawal, and
 * reading one withdrawal's detail by id.
 */
package app.repository;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;
import kotlin.Unit;

public interface BankWithdrawSource {
    Single<Unit> cancelWithdraw(int withdrawId);

    Single<Unit> confirmWithdraw(String otp);

    /**
     * A request carries the target account id, the amount and a one-time password.
     */
    Single<Unit> requestWithdraw(int withdrawalAccountId, int amount, String otp);

    Single<WithdrawFee> fetchWithdrawFee(int amount);

    Single<WithdrawHistoryDetail> fetchWithdrawHistoryDetail(String id);

    Single<Unit> registerWithdrawAccount(String storedValue, int fiatCurrencyRawValue, int bankCode, String bankName, String branchName, String bankAccountId);

    Single<List<Bank>> fetchBanks();
}
