package app.addressinit;

import daldanor.EditAddressViewModelImpl;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

/**
 * The address label screen's resume (daldanor.EditAddressViewModelImpl), once ErrorRouteFunction
 * has let it through because the address argument is there -> that address, which the screen
 * shows to start from (Output.initialize).
 */
public final class InitialAddressFunction implements Function<Object, CurrencyObviLio> {
    public final EditAddressViewModelImpl viewModel;

    public InitialAddressFunction(EditAddressViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public CurrencyObviLio apply(Object resume) {
        CurrencyObviLio address = viewModel.getCurrencyObviLio();
        java.util.Objects.requireNonNull(address);
        return address;
    }
}
