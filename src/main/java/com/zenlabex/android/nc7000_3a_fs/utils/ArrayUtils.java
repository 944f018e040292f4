package com.zenlabex.android.nc7000_3a_fs.utils;

import java.util.List;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * @return a new array with the elements of first followed by those of second
     */
    public static String[] concat(String[] first, String[] second) {
        String[] out = new String[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    /**
     * @return the samples of the list as an array
     */
    public static short[] list2Array(List<Short> list) {
        short[] out = new short[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }
}
