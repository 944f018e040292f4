/*
 * Writes the initialize result code into slot 0 of the array that FeatureOperations.initialize
 * returns; the map is ignored.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIDirectCallback;

import java.util.Map;

final class InitializeCallback extends FeatureAPIDirectCallback {
    private int[] result;

    public InitializeCallback(int[] results) {
        this.result = results;
    }

    @Override
    public final void onCompletion(Map map, int resultCode) {
        this.result[0] = resultCode;
    }
}
