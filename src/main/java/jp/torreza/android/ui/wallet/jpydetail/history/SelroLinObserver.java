package jp.torreza.android.ui.wallet.jpydetail.history;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Forwards a selected history item to the fragment's selection stream.
public final class SelroLinObserver extends Lambda implements Function1 {

    public final SelroLinFragment fragment;

    public SelroLinObserver(SelroLinFragment _fragment) {
        super(1);
        this.fragment = _fragment;
    }

    /**
     * The cast throws ClassCastException for any item that is not a SelroLin. The
     * Unit result only satisfies the Function1 contract.
     */
    @Override
    public Object invoke(Object item) {
        SelroLin history = (SelroLin) item;
        fragment.historySelectedStream.accept(history);
        return Unit.INSTANCE;
    }
}
