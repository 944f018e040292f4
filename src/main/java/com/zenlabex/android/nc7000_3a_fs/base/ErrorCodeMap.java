/*
 * Fixed lookup table from NC7000 error codes to FS SDK short codes, filled in the constructor of
 * each new instance; several source codes share one target, and get returns null for any unmapped
 * key.
 */
package com.zenlabex.android.nc7000_3a_fs.base;

import java.util.HashMap;

/**
 * Maps NC7000 error code to FS SDK error codes
 */
final class ErrorCodeMap extends HashMap<Integer, Short> {

    public ErrorCodeMap() {

        // Codes 0 and 3011 both map to 0; code 99 maps to 255, the same value
        // CallerGuard.toErrorCode returns for codes not in this table.
        put(0, (short) 0);
        put(3011, (short) 0);
        put(97, (short) 3);
        put(1001, (short) 7);
        put(99, (short) 255);
        put(2004, (short) 13);
        put(3006, (short) 13);
        put(96, (short) 14);
        put(2, (short) 15);
        put(3010, (short) 17);
        put(5003, (short) 17);
        put(8001, (short) 17);
        put(1000, (short) 6);
        put(1, (short) 6);
        put(1003, (short) 5);
        put(1007, (short) 4);
        put(1008, (short) 4);
        put(1004, (short) 5);

        put(3015, (short) 16);
        put(5009, (short) 16);
        put(8013, (short) 16);
    }

}
