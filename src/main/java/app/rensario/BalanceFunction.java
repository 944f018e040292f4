/*
 * Turns items of the withdraw flow into follow-up observables, with kind picking the branch. Kind
 * 0 takes a pair of withdraw fee and transfer list, finds the consumer account's JPY balance and
 * asks the repository for the rate between the fee and that balance. Kind 1 maps an identifier
 * string to the repository's count request. Higher kinds serve as error handlers for
 * ObservableOnErrorNext: they show the throwable on the presenter's view and return an empty
 * observable.
 */
package app.rensario;

import java.util.Iterator;
import java.util.Objects;

import amount.AmountFactory;
import app.decimal.Decimal;
import app.identification3.TransferApiGateway;

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.entity.domain.transfer.Balance;
import jp.torreza.android.entity.domain.transfer.TransferAccount;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.account.AccountType;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class BalanceFunction implements Function {
    public BalanceFunction(WithdrawPresenterImpl presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    public final WithdrawPresenterImpl presenter;

    public final int kind;

    @Override
    public final Object apply(Object it) {
        // Each instance is fixed to one branch by kind. The input must have the type that branch
        // casts to, or apply throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    Pair pair = (Pair) it;
                    // The pair must hold the fee first and the transfer list second, or these
                    // casts fail.
                    WithdrawFee fee = (WithdrawFee) pair.getFirst();
                    TransferList transferList = (TransferList) pair.getSecond();
                    TransferApiGateway transferApiGateway = presenter.repository;
                    Decimal feeAmount = AmountFactory.fromInt(fee.value);
                    AccountType accountType = AccountType.CONSUMER;
                    // A null account, such as when the list has no consumer account, falls through
                    // to the zero balance below.
                    TransferAccount account = transferList.findAccount(accountType);
                    // JPY balance of the consumer account, zero when missing.
                    Decimal jpyBalance = null;
                    if (account != null) {
                        Iterable balances = account.balances;
                        if (balances != null) {
                            Iterator iterator = balances.iterator();
                            Balance found = null;
                            while (iterator.hasNext()) {
                                Balance b = (Balance) iterator.next();
                                // Compares each balance's code with the JPY unit code. The break
                                // makes the first match win, so any later entry with the same code
                                // is ignored.
                                boolean matches = Objects.equals(b.getCode(), CurrencyRatesUnit.JPY.getUnitCode());
                                if (matches) {
                                    found = b;
                                    break;
                                }
                            }
                            if (found != null) {
                                jpyBalance = found.getValue();
                            }
                        }
                    }
                    // Covers a missing account, a null balances list, no JPY entry, and a JPY
                    // entry whose value is null. For example, an account that holds only other
                    // currencies yields a balance of zero.
                    if (jpyBalance == null) {
                        jpyBalance = AmountFactory.fromInt(0);
                    }
                    Decimal dec = jpyBalance;
                    // Only the balance is cut to whole yen. The fee Decimal is passed as built from
                    // fee.value.
                    return transferApiGateway.getRateBetween(feeAmount, dec.truncate()).toObservable();
                }
            case 1:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    // Kind 1 expects the upstream item to be a String identifier.
                    String identifier = (String) it;
                    return presenter.repository.getIdentifierCount(identifier).toObservable();
                }
            case 2:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    Throwable throwable = (Throwable) it;
                    WithdrawRouter view = presenter.view;
                    view.showError(throwable);
                    // Returning an empty observable makes the wrapped inner stream complete
                    // without an item, instead of passing the error on.
                    return ObservableEmpty.INSTANCE;
                }
            // Same handling as kind 2. BankTransferFunction builds kind 2 for its bank list
            // request and kind 3 for its fee request.
            default:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    Throwable throwable = (Throwable) it;
                    WithdrawRouter view = presenter.view;
                    view.showError(throwable);
                    return ObservableEmpty.INSTANCE;
                }
        }
    }
}
