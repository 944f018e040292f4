package activation;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.ui.transactionhistory.TransactionHistoryFragment;
import kotlin.Unit;

/**
 * Maps the history screen's resume trigger to whether its list is still empty, so the presenter
 * loads the first page on resume only while nothing is shown.
 */
public final class ActiveTriggerMapper implements Function<Unit, Boolean> {
    public final TransactionHistoryFragment fragment;

    public ActiveTriggerMapper(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean apply(Unit unit) {
        return fragment.getAdapter().getItems().isEmpty();
    }
}
