/*
 * Row click callback for the lending history list. It rejects a null item with an exception,
 * forwards the tapped SolroZa into the owning SolroZaFragment's historyClickedStream relay, and
 * returns Unit so the adapter can use it as a function.
 */
package jp.torreza.android.ui.lending.history;

import jp.torreza.android.entity.domain.user.history.lending.SolroZa;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryClickHandler extends Lambda implements Function1 {
    public final SolroZaFragment this$0;

    public HistoryClickHandler(SolroZaFragment solroZaFragment) {
        super(1);
        this.this$0 = solroZaFragment;
    }

    @Override
    public Object invoke(Object o1) {
        SolroZa solroZa2 = (SolroZa) o1;
        Intrinsics.checkParameterIsNotNull(solroZa2, "item");
        this.this$0.historyClickedStream.accept(solroZa2);
        return Unit.INSTANCE;
    }
}
