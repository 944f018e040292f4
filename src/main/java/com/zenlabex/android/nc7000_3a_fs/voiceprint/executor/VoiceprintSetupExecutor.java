package com.zenlabex.android.nc7000_3a_fs.voiceprint.executor;

import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureStoreStub;

/**
 * Voiceprint setup object.
 */
public final class VoiceprintSetupExecutor extends FeatureStoreStub {
}
