package com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi;

import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;

/**
 * A registered voice.
 */
public class FSVoiceprintInfo extends FSFeatureInfo {
}
