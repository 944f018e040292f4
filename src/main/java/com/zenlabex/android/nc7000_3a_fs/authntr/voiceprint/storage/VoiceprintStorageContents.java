/*
 * Voice-specific contents of the feature storage: default feature names come from a string
 * resource filled with the feature's number, and the feature limit is 2000.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContentsT;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

public class VoiceprintStorageContents extends FeatureStorageContentsT<VoiceprintStorageRecord> {
    public VoiceprintStorageContents() {
    }

    public VoiceprintStorageContents(Context context) {
        super(context);
    }

    @Override
    public String getFeatureDftName(Context ctx, int id) {
        return ctx.getString(R.string.FS_voice_feature_name, new Object[]{Integer.valueOf(id)});
    }

    @Override
    public int getFeatureMaxCount() {
        return 2000;
    }
}
