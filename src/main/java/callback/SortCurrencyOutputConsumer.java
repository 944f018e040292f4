package callback;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.ui.chart.sort.SortCurrencyFragment;

/**
 * Receives the sort screen's data set (SortCurrencyContract.Output.onDataSet): the currencies in
 * their saved order. The adapter takes the list and redraws every row.
 */
public final class SortCurrencyOutputConsumer implements Consumer<List<CurrencyConfig>> {
    public final SortCurrencyFragment fragment;

    public SortCurrencyOutputConsumer(SortCurrencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<CurrencyConfig> currencies) {
        fragment.getAdapter().currencies = currencies;
        fragment.getAdapter().notifyDataSetChanged();
    }
}
