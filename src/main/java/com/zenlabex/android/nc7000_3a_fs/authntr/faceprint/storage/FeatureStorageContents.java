/*
 * Fixes the generic container to FeatureStorageRecord, builds the localized default feature name
 * for an index from the FS_feature_name format string, and caps findName's search at 2000 names.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage;

import android.content.Context;

/**
 * FeatureStorage用のContentsサブクラス
 */
public class FeatureStorageContents extends FeatureStorageContentsT<FeatureStorageRecord> {
	public String getFeatureDftName(Context context, int index) {
		return context.getString(com.zenlabex.android.nc7000_3a_fs.fsasm.R.string.FS_feature_name, index);
	}

	public FeatureStorageContents() {
		super();
	}

	public FeatureStorageContents(Context context) {
		super(context);
	}

	public int getFeatureMaxCount() { return FeatureStorage.FC_MAX_FEATURE_RECORD; }
}
