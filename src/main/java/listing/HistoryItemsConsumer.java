package listing;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import jp.torreza.android.ui.transactionhistory.TransactionHistoryFragment;
import kotlin.Pair;

/**
 * Shows a loaded page of the history screen: the Boolean is true for a reload, which replaces the
 * list, and false for a next page, which is added to it. The loading view goes away once a page is
 * in.
 */
public final class HistoryItemsConsumer implements Consumer<Pair<List<AccountOperation>, Boolean>> {
    public final TransactionHistoryFragment fragment;

    public HistoryItemsConsumer(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Pair<List<AccountOperation>, Boolean> page) {
        fragment.setLoadingVisible(false);
        fragment.getAdapter().submitOperations(page.getFirst(), page.getSecond());
        fragment.getAdapter().notifyDataSetChanged();
    }
}
