package bankdelete;

import app.rensario.BankPresenterImpl;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import kotlin.Pair;

/**
 * The last step of a deletion: when the deleted account was the withdrawal's chosen one, the
 * bank search is reset so that no deleted account stays chosen; the deleted bank goes on.
 */
public final class BankDeleteResultMapper implements Function<Pair<Boolean, Bank>, ObservableSource<Bank>> {
    public final BankPresenterImpl presenter;

    public BankDeleteResultMapper(BankPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Bank> apply(Pair<Boolean, Bank> pair) {
        Bank bank = pair.getSecond();
        if (Boolean.TRUE.equals(pair.getFirst())) {
            // A failed reset is told to the user, and the deletion chain goes on with the bank.
            return presenter.bankUseCase.resetBankSearch().toObservable().map(unit -> bank)
                    .onErrorResumeNext(error -> {
                        presenter.router.showError(error);
                        return Observable.just(bank);
                    });
        }
        return Observable.just(bank);
    }
}
