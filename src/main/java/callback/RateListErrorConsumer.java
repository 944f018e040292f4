package callback;

import android.util.Log;

import app.draberex.RateListPresenterImpl;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error end of the price widget's rate list branch: loading the sort settings failed, so the
 * presenter's router puts every placed widget into its error state (tap to update again).
 */
public final class RateListErrorConsumer implements Consumer<Throwable> {
    public final RateListPresenterImpl owner;

    public RateListErrorConsumer(RateListPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Log.w("RateListErrorConsumer", "loading the widget rates failed", throwable);
        owner.router.sendManualUpdate();
    }
}
