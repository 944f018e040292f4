package paging;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import jp.torreza.android.ui.transactionhistory.TransactionHistoryFragment;
import kotlin.Unit;

/**
 * Maps a load-more request of the history screen to the operations it shows now; the presenter
 * asks for the page after the last of them.
 */
public final class ReloadTriggerMapper implements Function<Unit, List<AccountOperation>> {
    public final TransactionHistoryFragment fragment;

    public ReloadTriggerMapper(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<AccountOperation> apply(Unit unit) {
        return fragment.getAdapter().getItems();
    }
}
