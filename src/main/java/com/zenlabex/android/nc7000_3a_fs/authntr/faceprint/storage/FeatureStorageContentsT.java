/*
 * Holds the list of feature records and the format version, which Gson reads and writes as
 * "records" and "version". Lookups go by featureID or username. New IDs are random 32-character
 * strings checked against findFeature, and addRecord runs verifyRecord before appending. Default
 * names and their count come from subclass overrides; here they are null and 0, so findName finds
 * nothing.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.RandomString;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 特徴量レコードを保持する汎用クラス
 */
public class FeatureStorageContentsT<R extends FeatureStorageRecord> {

	/* FeatureStorageContents のフィールド */
	@SerializedName(value = "records")
	public List<R> records = new ArrayList<R>();

	/** データフォーマットバージョン。 */
	@SerializedName(value = "version")
	public long contentVersion = 0;

	/** コンストラクター。 */
	public FeatureStorageContentsT(Context context) {
		super();
		contentVersion = FeatureStorage.FEATURE_CONTENT_VERSION;
	}

	public FeatureStorageContentsT() {
		super();
		// Version 0 marks contents that still need every converter.
		contentVersion = 0;
	}

	public R getRecord(int index) {
		// Negative or out-of-range indexes and a null list give null instead of throwing.
		if (index < 0)
			return null;

		if (records == null)
			return null;

		if (records.size() <= index)
			return null;

		return records.get(index);
	}

	public void addRecord(R record, Context context) throws FSException {
		if (record == null) {
			throw new FSException("IllegalArgumentException",
					context.getResources().getString(com.zenlabex.android.nc7000_3a_fs.fsasm.R.string.FS_EMSG_05014),
					1);
		}

		// verifyRecord throws before the add, so a rejected record never enters the list.
		verifyRecord(record, context);
		records.add(record);
	}

	public Boolean existsUserName(String username) {
		for (R r : records) {
			// Records without a username are skipped, so a search for null or "" always returns
			// false.
			if (r.username == null)
				continue;

			if (r.username.length() == 0)
				continue;

			if (r.username.equals(username)) {
				return Boolean.valueOf(true);
			}
		}
		return Boolean.valueOf(false);
	}

	/**
	 * Returns the first matching record's feature, so a match whose feature is null reads the same
	 * as no match; every featureID must be non-null.
	 */
	public String findFeature(String featureID) {
		if (records.size() == 0) {
			return null;
		}

		for (R r : records) {
			if (r.featureID.equals(featureID)) {
				return r.feature;
			}
		}

		return null;
	}

	public String findName(Context context) {
		HashSet<String> name_array = new HashSet<String>();
		for (int i = 0; i < records.size(); i++) {
			String name = records.get(i).name;
			if (name != null) {
				name_array.add(name);
			}
		}
		// Tries default names from index 1 upward and returns the first one not taken; if the
		// names for 1 and 2 are taken it returns the name for 3, and null once all of them are
		// used.
		for (int i = 1; i <= getFeatureMaxCount(); i++) {
			String name = getFeatureDftName(context, i);
			if (name_array.contains(name)) {
				continue;
			}
			return name;
		}
		return null;
	}

	/**
	 * 既存の特徴量と重複しないFeatureIDを返します。
	 */
	public String getFeatureID() {
		// Keeps drawing until findFeature reports the ID free; there is no retry limit.
		while (true) {
			String id = RandomString.getInstance().genAlphaNum(FEATUREID_LENGTH);

			String feature = findFeature(id);
			if (feature == null) {
				return id;
			}
		}
	}

	public String getFeatureDftName(Context context, int index) {
		return null;
	}
	public int getFeatureMaxCount() { return 0; }

	public void deleteRecord(String feature_id) {
		if (records == null)
			return;

		for (R r : records) {
			if (r.featureID.equals(feature_id)) {
				// The break is needed because going on with the for-each after a remove would
				// throw ConcurrentModificationException; only the first match is removed.
				records.remove(r);
				break;
			}
		}
	}

	/*
	 * レコードの有効性を検査する。
	 */
	public void verifyRecord(R record, Context context) throws FSException {

		// Checks run in order and the first failure throws: non-empty featureID, feature and name,
		// then a featureID not already in the list, then a positive regTime, which must not be
		// null because it is unboxed.
		ValueCheckSpec check_specs[] = {
				new ValueCheckSpec(new CheckEmpty(record.featureID),
						1,
						context.getResources().getString(com.zenlabex.android.nc7000_3a_fs.fsasm.R.string.FS_EMSG_05016)),
				new ValueCheckSpec(new CheckEmpty(record.feature),
						1,
						context.getResources().getString(com.zenlabex.android.nc7000_3a_fs.fsasm.R.string.FS_EMSG_05015)),
				new ValueCheckSpec(new CheckEmpty(record.name),
						1,
						context.getResources().getString(com.zenlabex.android.nc7000_3a_fs.fsasm.R.string.FS_EMSG_05017)), };

		for (ValueCheckSpec check_spec : check_specs) {
			if (check_spec.checker.check() != true) {
				throw new FSException("IllegalArgumentException",
						check_spec.errorMsg,
						check_spec.errorCode);
			}
		}

		/* FeatureID の重複 */
		if (findFeature(record.featureID) != null) {
			throw new FSException("IllegalArgumentException",
					context.getResources().getString(com.zenlabex.android.nc7000_3a_fs.fsasm.R.string.FS_EMSG_05018),
					1);
		}

		/* 登録日時 */
		if (record.regTime <= 0) {
			throw new FSException("IllegalArgumentException",
					String.format(context.getResources().getString(com.zenlabex.android.nc7000_3a_fs.fsasm.R.string.FS_EMSG_05019),
							record.regTime),
					1);
		}

		return;
	}

	/** 識別用FeatureIDの文字数 */
	private static final int FEATUREID_LENGTH = 32;
}
