/*
 * Combines three RxJava source values into one Triple, with the type code choosing the casts
 * applied to the inputs.
 */
package app.identification3;

import java.util.List;
import java.util.Map;

import okio.ByteString;
import io.reactivex.rxjava3.functions.Function3;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import kotlin.Triple;

public final class TripleMapper implements Function3 {

    /**
     * Type 0 expects three ByteStrings.
     */
    public static final TripleMapper ORDER_PAIR_FUNCTION = new TripleMapper(0);
    /**
     * Type 1 expects a SortOrder, a Map and a List, and keeps them in argument order.
     */
    public static final TripleMapper TRIPLE_FUNCTION = new TripleMapper(1);

    public final int type;

    public TripleMapper(int type) {
        this.type = type;
    }

    @Override // Function3
    public final Object apply(Object t1, Object t2, Object t3) {
        // Type 0 builds a ByteString triple; every other type builds a SortOrder, Map, List triple.
        if (type != 0) {
            return new Triple<Object, Object, Object>((SortOrder) t1, (Map) t2, (List) t3);
        }

        // An argument that is not a ByteString fails the cast with ClassCastException.
        return new Triple<ByteString, ByteString, ByteString>((ByteString) t1, (ByteString) t2, (ByteString) t3);
    }
}
