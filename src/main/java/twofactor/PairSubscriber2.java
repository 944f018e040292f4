/*
 * Performs the same split as its sibling: the Pair's first string goes to firstRelay, then the
 * second to secondRelay, so observers of the second relay already see the updated first. The
 * result is always Unit.
 */
package twofactor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.jakewharton.rxrelay3.BehaviorRelay;

public final class PairSubscriber2 extends Lambda implements Function1 {
    public final BehaviorRelay<String> firstRelay;
    public final BehaviorRelay<String> secondRelay;

    public PairSubscriber2(BehaviorRelay<String> firstRelay, BehaviorRelay<String> secondRelay) {
        super(1);
        this.firstRelay = firstRelay;
        this.secondRelay = secondRelay;
    }

    @Override
    public Object invoke(Object param) {
        Pair pair = (Pair) param;
        this.firstRelay.accept((String) pair.getFirst());
        this.secondRelay.accept((String) pair.getSecond());
        return Unit.INSTANCE;
    }
}
