/*
 * Voice feature record; adds nothing to the inherited record fields.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;

public final class VoiceprintStorageRecord extends FeatureStorageRecord {

}
