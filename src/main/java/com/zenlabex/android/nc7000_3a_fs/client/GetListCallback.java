/*
 * Stores the list result code and copies the returned feature list into the caller's list.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIDirectCallback;

import java.util.List;
import java.util.Map;

final class GetListCallback extends FeatureAPIDirectCallback {
    private int[] result;
    private List list;

    public GetListCallback(int[] results, List list) {
        this.result = results;
        this.list = list;
    }

    @Override
    public final void onCompletion(Map map, int resultCode) {
        this.result[0] = resultCode;
        // The caller's list is replaced only when the map holds a non-null FSFeatureList;
        // otherwise it keeps its old contents while the code is still recorded.
        if (map != null && map.containsKey("FSFeatureList")) {
            Object value = map.get("FSFeatureList");
            if (value != null) {
                this.list.clear();
                this.list.addAll((List) value);
            }
        }
    }
}
