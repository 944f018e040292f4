package jp.torreza.android.ui.wallet.jpydetail;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row-selection callback for the JPY history list. It keeps the fragment and passes
 * each picked SelroLin to that fragment's historySelectedStream.
 */
public final class JpyHistoryHandler extends Lambda implements Function1 {
    public final JpyDetailFragment fragment;

    @Override
    public Object invoke(Object p1) {
        SelroLin history = (SelroLin) p1;
        // A null history throws NullPointerException here, so it never reaches
        // historySelectedStream.
        Intrinsics.checkNotNullParameter(history, "history");
        this.fragment.historySelectedStream.accept(history);
        return Unit.INSTANCE;
    }

    public JpyHistoryHandler(JpyDetailFragment jpyDetailFragment) {
        super(1);
        fragment = jpyDetailFragment;
    }
}
