/*
 * Wraps each list of account operations it receives as (list, true), pushes the pair into a shared
 * PublishRelay and returns Unit. AccountHistoryPresenter feeds it from its reload chain, so relay
 * subscribers can tell those lists apart from next-page loads.
 */
package app.transactionhistory;

import java.util.List;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.jakewharton.rxrelay3.PublishRelay;

public final class HistoryLoadedTrueHandler extends Lambda implements Function1 {

    public final PublishRelay<Pair<List<AccountOperation>, Boolean>> updatedHistories;

    @Override // xk.Function1
    public Object invoke(Object p1) {
        invoke((List<AccountOperation>) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(List<AccountOperation> list) {
        // The true flag is the only difference from HistoryLoadedFalseHandler; the list goes into
        // the pair unchanged.
        this.updatedHistories.accept(new Pair<>(list, true));
    }

    public HistoryLoadedTrueHandler(PublishRelay<Pair<List<AccountOperation>, Boolean>> publishRelay) {
        super(1);
        this.updatedHistories = publishRelay;
    }
}
