/*
 * Takes a rate and asset pair, adds the flag's current value, and pushes the resulting triple into
 * the relay it was given, which BuySellPresenter passes as closeRelay. The pair's elements must be
 * a BuySellRate and an ExchangeNetAsset, or the casts throw.
 */
package app.buyorder;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import kotlin.Pair;
import kotlin.Triple;

public final class RateSubmitConsumer implements Consumer {
   public final PublishRelay subject;
   public final BehaviorRelay rateBehavior;

   @Override
   public final void accept(Object o) {
      PublishRelay subject = this.subject;
      BehaviorRelay rateBehavior = this.rateBehavior;
      Pair pair = (Pair) o;
      BuySellRate rate = (BuySellRate) pair.getFirst();
      ExchangeNetAsset asset = (ExchangeNetAsset) pair.getSecond();
      // The flag is read at accept time, so each triple records the value current then; getValue
      // has a value because the presenter seeds the relay with a default.
      subject.accept(new Triple<>(rate, asset, rateBehavior.getValue()));
   }

   public RateSubmitConsumer(PublishRelay subject, BehaviorRelay rateBehavior) {
      this.subject = subject;
      this.rateBehavior = rateBehavior;
   }
}
