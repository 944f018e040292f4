/*
 * Maps each of the two supported feature types to the permission mask the dispatcher passes to the
 * app-name check.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIConst;

import java.util.HashMap;

final class FeatureTypeMaskMap extends HashMap<Object, Object> {
    public FeatureTypeMaskMap() {
        put(FeatureAPIConst.FEATURE_TYPE.FACEPRINT, 65536L);
        put(FeatureAPIConst.FEATURE_TYPE.VOICEPRINT, 131072L);
    }
}
