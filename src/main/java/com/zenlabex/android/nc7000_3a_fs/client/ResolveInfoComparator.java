/*
 * Orders resolved activities so that those whose class name starts with the prefix tested below
 * come first, then sorts within each group by package name. For example, two prefixed entries
 * compare by packageName, and a prefixed entry against any other gives -1.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.pm.ResolveInfo;

import java.util.Comparator;

final class ResolveInfoComparator implements Comparator {
    public ResolveInfoComparator() {
    }

    @Override
    public final int compare(Object lr, Object rr) {
        ResolveInfo lhs = (ResolveInfo) lr;
        ResolveInfo rhs = (ResolveInfo) rr;
        Boolean l = Boolean.valueOf(lhs.activityInfo.name.startsWith("com.zenlabex"));
        Boolean r = Boolean.valueOf(rhs.activityInfo.name.startsWith("com.zenlabex"));
        if ((l.booleanValue() && r.booleanValue()) || (!l.booleanValue() && !r.booleanValue())) {
            return lhs.activityInfo.packageName.compareTo(rhs.activityInfo.packageName);
        }
        if (l.booleanValue()) {
            return -1;
        }
        return 1;
    }
}
