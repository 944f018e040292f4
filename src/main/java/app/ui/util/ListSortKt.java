/*
 * Sorting helpers that return a new sorted list and leave the input unchanged. sortByOrder chooses
 * its comparator from the SortOrder ordinal. Ordinal 0 sorts by valueSelector from largest to
 * smallest, ordinal 1 from smallest to largest, and any other ordinal by rank in orderList.
 * sortByListOrder always sorts by that rank. Keys are matched case-insensitively against each
 * pair's first value, and the first matching pair gives the rank. Elements without a match, or
 * with a null rank, get 999. Ties keep their input order because sortedWith is stable.
 */
package app.ui.util;

import app.decimal.Decimal;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import jp.torreza.android.entity.domain.core.currency.SortOrder;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ListSortKt {
    /**
     *  並び替え
     *
     *  @param list        リスト
     *  @param orderList   指定したキーに対するソート順リスト
     *  @param keySelector 指定したキーを示すプロパティ
     */
    public static final <T> List<T> sortByOrder(
            List<? extends T> list,
            List<Pair<String, Integer>> orderList,
            SortOrder order,
            Function1<? super T, String> keySelector,
            Function1<? super T, Decimal> valueSelector) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(orderList, "orderList");
        // The branch depends on the position of the constant in SortOrder. Reordering that enum's
        // constants would change which sort each value gets.
        int ordinal = order.ordinal();
        // The rank comparator searches orderList linearly twice for every comparison, so the cost
        // grows with the orderList length times the number of comparisons.
        return ordinal != 0 ? ordinal != 1 ? CollectionsKt.sortedWith(list, new Comparator<T>() {
            @Override // java.util.Comparator
            public final int compare(T t, T t2) {
                Object obj;
                Integer num;
                List<Pair<String, Integer>> list2 = orderList;
                Function1<? super T, String> function12 = keySelector;
                Iterator<Pair<String, Integer>> it = list2.iterator();
                while (true) {
                    obj = null;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // The key is computed again for each pair examined. The match ignores case, so
                    // "btc" finds the pair ("BTC", 1).
                    if (StringsKt.equals((String) ((Pair) next).getFirst(), function12.invoke(t), true)) {
                        obj = next;
                        break;
                    }
                }
                Pair pair2 = (Pair) obj;
                if (pair2 == null || (num = (Integer) pair2.getSecond()) == null) {
                    // For example, with orderList [("BTC",1),("ETH",2)], the key "btc" ranks 1 and
                    // "XRP" ranks 999, so the "btc" element comes first.
                    num = 999;
                }
                Integer num2 = num;
                List<Pair<String, Integer>> list3 = orderList;
                Function1<? super T, String> function13 = keySelector;
                // Both searches reset obj to null before running, so the first element's match
                // cannot leak into the second element's result.
                obj = null;
                Iterator<Pair<String, Integer>> it2 = list3.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    if (StringsKt.equals((String) ((Pair) next2).getFirst(), function13.invoke(t2), true)) {
                        obj = next2;
                        break;
                    }
                }
                Pair pair22 = (Pair) obj;
                Integer num3 = pair22 != null ? (Integer) pair22.getSecond() : null;
                // Lower ranks sort first, and unmatched keys share 999, so they stay in their
                // original order at the end.
                return ComparisonsKt.compareValues(num2, Integer.valueOf(num3 != null ? num3.intValue() : 999));
            }
        }) : CollectionsKt.sortedWith(list, new Comparator<T>() {
            @Override // java.util.Comparator
            public final int compare(T t, T t2) {
                // Ascending: valueSelector's result for the first element is compared with the
                // second's.
                return ComparisonsKt.compareValues((Comparable) valueSelector.invoke(t), (Comparable) valueSelector.invoke(t2));
            }
        }) : CollectionsKt.sortedWith(list, new Comparator<T>() {
            @Override // java.util.Comparator
            public final int compare(T t, T t2) {
                // The arguments are swapped here, which gives descending order.
                return ComparisonsKt.compareValues((Comparable) valueSelector.invoke(t2), (Comparable) valueSelector.invoke(t));
            }
        });
    }

    /**
     * This applies the same rank comparator as sortByOrder's fallback branch, with no SortOrder
     * choice.
     */
    public static final <T> List<T> sortByListOrder(
            List<? extends T> list,
            List<Pair<String, Integer>> orderList,
            Function1<? super T, String> keySelector) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return CollectionsKt.sortedWith(list, new Comparator<T>() {
            @Override // java.util.Comparator
            public final int compare(T t, T t2) {
                Object obj;
                Integer num;
                List<Pair<String, Integer>> list2 = orderList;
                Function1<? super T, String> function1 = keySelector;
                Iterator<Pair<String, Integer>> it = list2.iterator();
                while (true) {
                    obj = null;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (StringsKt.equals((String) ((Pair) next).getFirst(), function1.invoke(t), true)) {
                        obj = next;
                        break;
                    }
                }
                Pair pair2 = (Pair) obj;
                if (pair2 == null || (num = (Integer) pair2.getSecond()) == null) {
                    num = 999;
                }
                Integer num2 = num;
                List<Pair<String, Integer>> list3 = orderList;
                Function1<? super T, String> function12 = keySelector;
                obj = null;
                Iterator<Pair<String, Integer>> it2 = list3.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    if (StringsKt.equals((String) ((Pair) next2).getFirst(), function12.invoke(t2), true)) {
                        obj = next2;
                        break;
                    }
                }
                Pair pair22 = (Pair) obj;
                Integer num3 = pair22 != null ? (Integer) pair22.getSecond() : null;
                return ComparisonsKt.compareValues(num2, Integer.valueOf(num3 != null ? num3.intValue() : 999));
            }
        });
    }
}
