package com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi;

import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;

/**
 * A registered face.
 */
public class FSFaceprintInfo extends FSFeatureInfo {
}
