/*
 * Single-entry list of feature IDs that holds the one feature whose cached verification is reused
 * for signing.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import java.util.ArrayList;

final class FeatureIdList extends ArrayList<String> {
	public FeatureIdList(UvcAuthTransaction uvcAuthTransaction, String targetFeatureId) {
		this.owner = uvcAuthTransaction;
		this.featureId = targetFeatureId;
		this.add(featureId);
	}

	private UvcAuthTransaction owner;
	private String featureId;
}
