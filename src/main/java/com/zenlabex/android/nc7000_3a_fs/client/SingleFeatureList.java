/*
 * One-element list of the given feature info, which update sends as its feature list; a null info
 * becomes one null element.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;

import java.util.ArrayList;

final class SingleFeatureList extends ArrayList<FSFeatureInfo> {
    private FSFeatureInfo info;

    public SingleFeatureList(FSFeatureInfo info) {
        this.info = info;
        add(this.info);
    }
}
