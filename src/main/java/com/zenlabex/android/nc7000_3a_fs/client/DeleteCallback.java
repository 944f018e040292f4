/*
 * Records the delete result code in slot 0 of the caller's one-element array so the caller can
 * read it; the map is ignored.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIDirectCallback;

import java.util.Map;

final class DeleteCallback extends FeatureAPIDirectCallback {
    private int[] result;

    public DeleteCallback(int[] results) {
        this.result = results;
    }

    @Override
    public final void onCompletion(Map map, int resultCode) {
        this.result[0] = resultCode;
    }
}
