package twofactor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes a pair of strings into two relays in order, first then second. A non-String element
 * throws ClassCastException.
 */
public final class PairSubscriber extends Lambda implements Function1 {
    public final ac.b_2<String> firstRelay;
    public final ac.b_2<String> secondRelay;

    public PairSubscriber(ac.b_2<String> firstRelay, ac.b_2<String> secondRelay) {
        super(1);
        this.firstRelay = firstRelay;
        this.secondRelay = secondRelay;
    }

    @Override
    public Object invoke(Object param) {
        Pair pair = (Pair) param;
        this.firstRelay.g((String) pair.getFirst());
        this.secondRelay.g((String) pair.getSecond());
        return Unit.INSTANCE;
    }
}
