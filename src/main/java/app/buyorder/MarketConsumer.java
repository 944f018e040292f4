/*
 * Combines each incoming Pair of BuySellRate and ExchangeNetAsset with the latest Boolean in the
 * source relay and publishes the result as a Triple on the target relay.
 */
package app.buyorder;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import kotlin.Pair;
import kotlin.Triple;

public final class MarketConsumer implements Consumer {
    public final BehaviorRelay<Boolean> source;
    public final PublishRelay<Triple<BuySellRate, ExchangeNetAsset, Boolean>> target;

    public MarketConsumer(PublishRelay<Triple<BuySellRate, ExchangeNetAsset, Boolean>> publishRelay, BehaviorRelay<Boolean> behaviorRelay) {
        this.target = publishRelay;
        this.source = behaviorRelay;
    }

    @Override
    public final void accept(Object obj) {
        Pair pair = (Pair) obj;
        // getValue gives null while the BehaviorRelay has no value, so the third slot can be null
        // here; ResultConsumer kind 0 turns that case into false.
        this.target.accept(new Triple<>((BuySellRate) pair.getFirst(),
            (ExchangeNetAsset) pair.getSecond(), this.source.getValue()));
    }
}
