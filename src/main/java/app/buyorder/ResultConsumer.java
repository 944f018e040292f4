/*
 * Rx Consumer with three unrelated behaviours, chosen by the constructor that built it, which
 * stores two collaborators untyped in first and second. Kind 0 pairs a rate and asset with the
 * current flag of a BehaviorRelay and publishes a Triple. Kind 1 signals a PublishRelay and
 * forwards an error to a LendingViewModel's router. Kind 2 stores screen-lock data and pushes a
 * value to a MainTabPresenter's link relay.
 */
package app.buyorder;

import java.util.Objects;

import app.observer.LendingListener;
import app.observer.LendingViewModel;
import app.tab.observable.ScreenLockContract;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.ui.tab.MainTabPresenter;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

public final class ResultConsumer implements Consumer {
    public final int kind;
    /**
     * first and second hold different types for each kind, so the casts in accept are valid only
     * for the kind set by the matching constructor.
     */
    public final Object first;
    public final Object second;

    public ResultConsumer(PublishRelay publishRelay, BehaviorRelay behaviorRelay) {
        this.kind = 0;
        this.second = publishRelay;
        this.first = behaviorRelay;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                PublishRelay publishRelay = (PublishRelay) this.second;
                BehaviorRelay behaviorRelay = (BehaviorRelay) this.first;
                Pair pair = (Pair) obj;
                BuySellRate rate = (BuySellRate) pair.getFirst();
                ExchangeNetAsset asset = (ExchangeNetAsset) pair.getSecond();
                publishRelay.accept(new Triple<>(rate, asset,
                    Objects.equals(behaviorRelay.getValue(), Boolean.TRUE)));
                return;
            }
            case 1: {
                PublishRelay publishRelay = (PublishRelay) this.second;
                LendingViewModel lendingViewModel = (LendingViewModel) this.first;
                Throwable th = (Throwable) obj;
                // The Unit signal is published before the error reaches the router.
                publishRelay.accept(Unit.INSTANCE);
                LendingListener lendingListener = lendingViewModel.router;
                lendingListener.onError(th);
                return;
            }
            default: {
                BehaviorRelay behaviorRelay = (BehaviorRelay) this.first;
                MainTabPresenter mainTabPresenter = (MainTabPresenter) this.second;
                ScreenLockContract.ScreenLockViewData screenLockViewData =
                    (ScreenLockContract.ScreenLockViewData) obj;
                // The view data is stored first, so a synchronous link-relay subscriber that reads
                // this BehaviorRelay already sees it.
                behaviorRelay.accept(screenLockViewData);
                mainTabPresenter.linkRelay.accept("");
                return;
            }
        }
    }

    public ResultConsumer(PublishRelay publishRelay, LendingViewModel lendingViewModel) {
        this.kind = 1;
        this.second = publishRelay;
        this.first = lendingViewModel;
    }

    public ResultConsumer(BehaviorRelay behaviorRelay, MainTabPresenter mainTabPresenter) {
        this.kind = 2;
        this.first = behaviorRelay;
        this.second = mainTabPresenter;
    }
}
