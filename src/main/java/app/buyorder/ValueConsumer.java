/*
 * Rx Consumer that forwards values into one BehaviorRelay, where kind only chooses the cast
 * applied first. Every kind except 3 casts its input and passes it on, so an input of another type
 * fails at the cast before the relay is touched.
 */
package app.buyorder;

import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import kotlin.Pair;

public final class ValueConsumer implements Consumer {
    public final int kind;
    public final BehaviorRelay target;

    public ValueConsumer(BehaviorRelay behaviorRelay, int i2) {
        this.kind = i2;
        this.target = behaviorRelay;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.accept((CurrencyRatesUnit) obj);
                return;
            case 1:
                this.target.accept((Integer) obj);
                return;
            case 2:
                this.target.accept((String) obj);
                return;
            case 3:
                // Re-emits the relay's current value
                BehaviorRelay behaviorRelay = this.target;
                // The input is ignored, so whatever triggers this consumer only pushes the current
                // value to subscribers again.
                behaviorRelay.accept(behaviorRelay.getValue());
                return;
            case 4:
            case 5:
                this.target.accept((Pair) obj);
                return;
            case 6:
                this.target.accept((String) obj);
                return;
            case 7:
                this.target.accept((BankCandidate) obj);
                return;
            // Any kind outside 0 to 7 also forwards its input as a Pair.
            default:
                this.target.accept((Pair) obj);
                return;
        }
    }
}
