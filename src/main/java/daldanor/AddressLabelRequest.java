package daldanor;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import kotlin.Pair;

/**
 * The label screen's done press, with the label typed (EditAddressViewModelImpl, after the check
 * that the address is there) -> (label, the address's id): the pair SkipButtonTask kind 23 saves
 * with CurrencyObviLioRepository.updateAddressLabel.
 */
public final class AddressLabelRequest implements Function<Object, Pair<String, Integer>> {
    public final EditAddressViewModelImpl viewModel;

    public AddressLabelRequest(EditAddressViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Pair<String, Integer> apply(Object label) {
        CurrencyObviLio address = viewModel.getCurrencyObviLio();
        java.util.Objects.requireNonNull(address);
        return new Pair<>((String) label, address.getId());
    }
}
