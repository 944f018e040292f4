/*
 * Returns a new list with every extension whose id equals the given id removed. The input list is
 * left unchanged, and null input gives an empty list.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import app.fenvotia.Exts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExtensionCommon {

    public static List<Exts> removeExts(List<Exts> exts, String id) {
        if (exts == null) {
            return new ArrayList<>();
        }
        List<Exts> allExts = new ArrayList<>(exts);
        // Removing through the iterator avoids ConcurrentModificationException while filtering the
        // copy.
        for (Iterator<Exts> iterator = allExts.iterator(); iterator.hasNext(); ) {
            Exts e = iterator.next();
            if (e.id.equals(id)) {
                iterator.remove();
            }
        }
        return allExts;
    }
}
