/*
 * Pairs each emitted value with a captured item list, and the index decides the order of the two.
 */
package app.chart.flow;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

public final class RatesPairMapper implements Function {
    public final int index;
    public final List items;

    @Override
    public final Object apply(Object o) {
        // Indexes 0 and 1 put the emitted value first; any other index puts the list first and
        // casts the value to Boolean.
        switch (this.index) {
            case 0:
                return new Pair(o, this.items);
            case 1:
                return new Pair(o, this.items);
            default:
                return new Pair(this.items, (Boolean) o);
        }
    }

    public RatesPairMapper(List items, int index) {
        this.index = index;
        this.items = items;
    }
}
