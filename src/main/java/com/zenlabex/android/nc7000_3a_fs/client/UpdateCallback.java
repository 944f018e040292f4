/*
 * Writes the update result code into slot 0 of the array that FeatureOperations.update reads back
 * and returns; the map is ignored.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIDirectCallback;

import java.util.Map;

final class UpdateCallback extends FeatureAPIDirectCallback {
    private int[] result;

    public UpdateCallback(int[] results) {
        this.result = results;
    }

    @Override
    public final void onCompletion(Map map, int resultCode) {
        this.result[0] = resultCode;
    }
}
