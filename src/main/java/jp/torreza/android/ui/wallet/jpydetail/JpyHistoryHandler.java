package jp.torreza.android.ui.wallet.jpydetail;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row-selection callback for the JPY history list. It keeps the fragment in $tmp0_rcvr and passes
 * each picked SelroLin to that fragment's historySelectedStream.
 */
public final class JpyHistoryHandler extends Lambda implements Function1 {
    public final JpyDetailFragment $tmp0_rcvr;

    @Override
    public Object invoke(Object p1) {
        SelroLin history = (SelroLin) p1;
        // A null history throws NullPointerException here, so it never reaches
        // historySelectedStream.
        Intrinsics.checkNotNullParameter(history, "history");
        this.$tmp0_rcvr.historySelectedStream.accept(history);
        return Unit.INSTANCE;
    }

    public JpyHistoryHandler(JpyDetailFragment jpyDetailFragment) {
        super(1);
        $tmp0_rcvr = jpyDetailFragment;
    }
}
