/*
 * Returns the part of an AAID before the first "#", so "ABCD#0001" gives "ABCD". A string with no
 * "#" comes back whole, and null gives null.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

public class FIDOUtils {

    public static String getVendorID(String aaid) {
        if (aaid == null) {
            return null;
        }
        return aaid.split("#")[0];
    }
}
