package com.zenlabex.android.nc7000_3a_fs.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Every combination taking one element of each list (cartesian product), in order.
     * An empty input gives an empty result.
     */
    public static <T> List<List<T>> makeCombination(List<? extends List<T>> lists) {
        List<List<T>> result = new ArrayList<>();
        if (lists == null || lists.isEmpty()) {
            return result;
        }
        result.add(new ArrayList<T>());
        for (List<T> choices : lists) {
            List<List<T>> next = new ArrayList<>();
            for (List<T> partial : result) {
                for (T choice : choices) {
                    List<T> extended = new ArrayList<>(partial);
                    extended.add(choice);
                    next.add(extended);
                }
            }
            result = next;
        }
        return result;
    }
}
