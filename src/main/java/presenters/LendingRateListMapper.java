/*
 * Identity step: the fetched list goes on unchanged, as the same object in the same order, and the
 * held presenter is not read here.
 */
package presenters;

import app.ui.lending.LendingRatesPresenter;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import jp.torreza.android.entity.domain.lending.LendingRate;

/** The fetched rate options as the lending rates screen lists them. */
public final class LendingRateListMapper implements Function<List<LendingRate>, List<LendingRate>> {
    public final LendingRatesPresenter presenter;

    public LendingRateListMapper(LendingRatesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<LendingRate> apply(List<LendingRate> rates) {
        // An empty list stays empty.
        return rates;
    }
}
