/*
 * Binds the generic storage to the face-feature store: one preferences name,
 * FeatureStorageContents as the contents type, and 2000 as the default-name bound. loadFeatureDB
 * builds an instance and loads it. saveFeatureDB builds a record from a new feature, appends it to
 * already loaded contents, saves and posts a change notification. loadTartgetFeatures reads
 * decoded feature bytes back out of loaded contents.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.TinyNotificationCenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @file FeatureStorage
 * @brief 特徴量データ群の保存先を管理するクラス
 */
public class FeatureStorage
		extends AbstractFeatureStorage<FeatureStorageContents,
                                         FeatureStorageRecord> {

	/**
	 * Serves both as the preferences file name and as the name passed to load and save.
	 */
	private static final String FC_FEATURE_STORAGE_NAME = "3a_fsfc";
	public static final long FEATURE_CONTENT_VERSION = 4;
	/**
	 * Upper bound of the default-name index that findName tries.
	 */
	public static final int FC_MAX_FEATURE_RECORD = 2000;

	/**
	 * 顔特徴量DBを読み込みます。
 	 *
	 * @param [in]  context コンテキスト
	 * @return FeatureStorage インスタンス
	 */
	public static FeatureStorage loadFeatureDB(Context context) {
		FeatureStorage fs = new FeatureStorage();
		fs.load(context, FC_FEATURE_STORAGE_NAME);
		return fs;
	}

	/**
	 * 保存領域から特徴量を取得します。
 	 *
	 * @param [in]  context 		コンテキスト
	 * @param [in]  fs  				対象の特徴量情報が保存された領域のデータ構造
	 * @param [in]  target_featureID	対象の特徴量ID、指定されない場合は全ての特徴量が取得される
	 * @return List<byte[]> 特徴量ID指定された場合はその特徴量一つのList、何も指定されない場合は全ての特徴量のリスト、特徴量のないレコードがある場合はnull
	 */
	public static List<byte[]> loadTartgetFeatures(Context context, FeatureStorageContentsT<FeatureStorageRecord> fs, String target_featureID) {
		// A null record or a null feature met before a match turns the whole result into null,
		// while undecodable or empty features are only skipped. When an ID is given, the first
		// match ends the loop, and no match yields an empty list.
		List<byte[]> features = new ArrayList<>();
		for (FeatureStorageRecord record : fs.records) {
			byte[] feature;
			if(record == null ||
					record.feature == null){
				features = null;
				break;
			}
			try {
				feature = Base64.decodeBase64URLSafeNoPaddingString(record.feature);
			} catch (IOException e) {
				continue;
			}
			if (feature == null ||
					feature.length == 0) {
				continue;
			}
			if (TextUtils.isEmpty(target_featureID)) {
				features.add(feature);
			} else {
				// Every record reached here needs a non-null featureID.
				if (record.featureID.equals(target_featureID)) {
					features.add(feature);
					break;
				}
			}
		}
		return features;
	}

	/**
	 * 顔情報を保存する保存領域に特徴量情報を保存します。
	 *
	 * @param [in]  context 		コンテキスト
	 * @param [in]  fs  				書き込み対象特徴量情報が保存された領域のデータ構造
	 * @param [in]  feature_data		特徴量、特徴量情報から生成した顔特徴量
	 * @param [in]  location			位置情報、位置情報から取得した緯度・経度
	 * @param [in]  current_mode		検出モード
	 * @param [in]  fido_mode			FIDOモード
	 * @param [in]  ak_caller_app_id 	呼び出し元アプリID
	 * @param [in]  username			ユーザーネーム
	 * @param [in]  register_index		登録インデックス、0の場合のみ保存する
	 * @param [in]  username_array		登録済みユーザー配列
	 * @param [in]  exclude_count		trueの場合ユーザー名をusernameに保存する
	 * @return FeatureStorageRecord 保存したレコード、保存しない場合はnull
	 */
	public static FeatureStorageRecord saveFeatureDB(Context context, FeatureStorage fs, byte[] feature_data, CurrentLocation location, int current_mode,
															FeatureManager.FIDO_MODE fido_mode, String ak_caller_app_id, String username, int register_index,
															ArrayList<String> username_array, Boolean exclude_count) throws FSException {
		// Saves only at register_index 0 and with either current_mode 1 or register mode with no
		// users yet; for example, mode 0 with FIDOMODE_REGISTER, index 0 and one listed user
		// returns null. username_array is read only in that second case.
		if (!((current_mode == 1 && register_index == 0)
				|| (fido_mode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER && register_index == 0 && username_array.size() == 0))) {
			return null;
		}
		FeatureStorageRecord record = new FeatureStorageRecord();
		// With no feature data the record keeps a null feature, which makes loadTartgetFeatures
		// return null for this store.
		if (feature_data != null) {
			record.feature = Base64.encodeBase64URLSafeNoPaddingString(feature_data);
		}
		// Whole seconds since the epoch, which passes verifyRecord's positive-time check.
		record.regTime = (new Date()).getTime() / 1000;
		if (location != null) {
			Location l = location.getLocation();
			if (l != null) {
				record.latitude = l.getLatitude();
				record.longitude = l.getLongitude();
			}
		}
		record.appID = ak_caller_app_id;
		// exclude_count is unboxed, so it must not be null; name gets the username either way.
		record.username =  exclude_count ? username : null;	// ユーザー名
		record.featureID = fs.contents.getFeatureID();
		record.name = username;
		// Appended straight to the list, so the checks in addRecord are not applied here.
		fs.contents.records.add(record);
		fs.save(context, FC_FEATURE_STORAGE_NAME);

		TinyNotificationCenter tnc = new TinyNotificationCenter(context, null);
		// Carries the new record count, plus 1 for register mode and 0 otherwise.
		tnc.notify(context, "nc7000_3a_fs_feature_storage_changed",
				"0047#0004",
				fs.contents.records.size(),
				(fido_mode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER)
                     ? 1 : 0);

		return record;
	}

	/**
	 * インスタンスを生成します。 
	 */
	@Override
	public Object createStorageContents() {
		// No-argument contents start at version 0, so Gson-parsed data with no version field runs
		// through every converter.
		return new FeatureStorageContents();
	}

	/**
	 * インスタンスを生成します。
	 *
	 * @param [in]  context コンテキスト
	 * @return コンテント領域
	 */
	@Override
	public Object createStorageContents(Context context) {
		// Contents built with a Context start at the current version 4.
		return new FeatureStorageContents(context);
	}

	/**
	 * 顔特徴量DBのデータ構造をダンプします。
	 */
	public void dump() {
		Logger.d("## FeatureStorage dump");
		// featureID and name are not logged.
		for (FeatureStorageRecord r : contents.records) {
			Logger.d("feature=" + r.feature);
			Logger.d("regTime=" + r.regTime);
			Logger.d("latitude=" + r.latitude);
			Logger.d("longitude=" + r.longitude);
			Logger.d("appID=" + r.appID);
			Logger.d("username=" + r.username);
			Logger.d("reserved1=" + r.reserved1);
			Logger.d("reserved2=" + r.reserved2);
			Logger.d("reserved3=" + r.reserved3);
			Logger.d("reserved4=" + r.reserved4);
			Logger.d("reserved5=" + r.reserved5);
		}
	}

	/**
	 * 顔特徴量DBのデータ構造を取得します。
	 *
	 * @return データ構造
	 */
	@Override
	public Class getContentsClass() {
		return FeatureStorageContents.class;
	}

	/**
	 * 顔特徴量情報が保存される顔特徴量情報保存領域のファイル名を取得します。
	 *
	 * @return String ファイル名
	 */
	@Override
	public String getStorageName() {
		return FC_FEATURE_STORAGE_NAME;
	}
}
