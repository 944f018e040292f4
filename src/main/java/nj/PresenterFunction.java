/*
 * Maps an item to a repository request returned as an Observable. Id 0 treats the item as an
 * address and asks for its estimated fee. Any other id ignores the item and loads the transfers.
 */
package nj;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

import app.identification3.TransferRepository;

public final class PresenterFunction implements Function {
    public final int id;
    public final SendPresenter presenter;

    public PresenterFunction(SendPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0: {
                CurrencyObviLio address = (CurrencyObviLio) obj;
                TransferRepository transferRepository = presenter.transferRepository;
                // The repository result is converted with toObservable, so both branches hand back
                // the same Observable type.
                return transferRepository.getEstimatedFee(address).toObservable();
            }
            default:
                return presenter.transferRepository.getTransfers().toObservable();
        }
    }
}
