/*
 * Names three sort orders by string key and maps a stored key back to a constant through
 * Companion.fromKey. Any key it does not recognise, null included, gives ORDER_CUSTOM.
 */
package jp.torreza.android.entity.domain.core.currency;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/*
 * Sort order
 *
 * @property[key]
 * sort order key
 *
 * @property options
 * sort order options
 */
public enum SortOrder {

    ORDER_DESCEND("order_descend"),

    ORDER_ASCEND("order_ascend"),

    ORDER_CUSTOM("order_custom");

    public static final Companion Companion = new Companion();

    public final String key;
    public List<Pair<String, Integer>> options;

    SortOrder(String key) {
        this.key = key;
        // options starts empty and is a non-final field on an enum constant, so any assignment is
        // seen by every holder of that constant.
        this.options = EmptyList.INSTANCE;
    }

    public static final class Companion {

        /**
         * From key
         */
        public final SortOrder fromKey(String key) {
            SortOrder result = null;
            for (SortOrder sortOrder : SortOrder.values()) {
                // areEqual accepts null, so a null key matches no constant and the lookup falls
                // through to ORDER_CUSTOM.
                if (Intrinsics.areEqual(sortOrder.key, key)) {
                    result = sortOrder;
                    break;
                }
            }
            return result == null
                    ? SortOrder.ORDER_CUSTOM
                    : result;
        }
    }
}
