package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import java.util.HashMap;
import java.util.Map;

/**
 * ﾕｰｻﾞｰｲﾆｼｬﾙﾚｼﾞｽﾄﾘ/顔認証画面向けﾚｼﾞｽﾄﾘ/認証完了処理のｹﾞｰﾄｳｪｲｸﾗｽ
 */
public class FaceRecognitionCallback {

    /**
     * A uuid is held in at most one of the two maps, because both setters refuse a uuid that is
     * already in either map.
     */
    private final Map<String, FeatureManager.RegistrationCallback> mRegCallback = new HashMap<>();

    private final Map<String, FeatureManager.AuthenticationCallback> mAuthCallback = new HashMap<>();

    /**
     * 認証完了処理呼出しﾒｿｯﾄﾞ
     * @param uuid GUID
     * @param resultCode 0：成功、それ以外：失敗
     * @param errorMessage エラーメッセージ
     * @param feature 登録情報
     * @param userID userID
     */
    public synchronized void doAuthCallback(String uuid, int resultCode, String errorMessage,
                           FeatureManager.FeatureRegInfo feature, String userID) {
        if (mAuthCallback.get(uuid) == null) {
            return;
        }
        // The callback is removed before it is invoked, so a second call for the same uuid returns
        // without effect. The callback runs while this object's lock is held.
        FeatureManager.AuthenticationCallback callback = mAuthCallback.get(uuid);
        // remove callback because of oneshot event.
        setAuthCallback(uuid, null);
        if (resultCode == 0) {
            callback.onSuccess(feature, userID);
        } else {
            callback.onFailed(resultCode, errorMessage, userID);
        }
    }

    /**
     * 登録完了処理呼出しﾒｿｯﾄﾞ
     * @param uuid GUID
     * @param resultCode 0：成功、それ以外：失敗
     * @param errorMessage エラーメッセージ
     * @param feature 登録情報
     * @param userID userID
     */
    public synchronized void doRegCallback(String uuid, int resultCode, String errorMessage,
                          FeatureManager.FeatureRegInfo feature, String userID) {
        if (mRegCallback.get(uuid) == null) {
            return;
        }
        FeatureManager.RegistrationCallback callback = mRegCallback.get(uuid);
        // remove callback because of oneshot event.
        setRegCallback(uuid, null);
        if (resultCode == 0) {
            callback.onSuccess(feature, userID);
        } else {
            callback.onFailed(resultCode, errorMessage, userID);
        }
    }

    /**
     * 認証完了ｺｰﾙﾊﾞｯｸ設定ﾒｿｯﾄﾞ
     * @param uuid GUID
     * @param callback 認証処理完了後のｺｰﾙﾊﾞｯｸ（nullの場合は解除）
     * @return 設定できた場合は true、既に設定済みの場合は false
     */
    public synchronized boolean setAuthCallback(String uuid, FeatureManager.AuthenticationCallback callback) {
        // A null uuid is ignored but still reports success.
        if (uuid == null) {
            return true;
        }
        if (callback == null) {
            mAuthCallback.remove(uuid);
            return true;
        }
        // セットできない場合はFALSEで返す
        if (mAuthCallback.get(uuid) != null || mRegCallback.get(uuid) != null) {
            return false;
        }
        mAuthCallback.put(uuid, callback);
        return true;
    }

    /**
     * 登録完了ｺｰﾙﾊﾞｯｸ設定ﾒｿｯﾄﾞ
     * @param uuid GUID
     * @param callback 登録処理完了後のｺｰﾙﾊﾞｯｸ（nullの場合は解除）
     * @return 設定できた場合は true、既に設定済みの場合は false
     */
    public synchronized boolean setRegCallback(String uuid, FeatureManager.RegistrationCallback callback) {
        if (uuid == null) {
            return true;
        }
        if (callback == null) {
            mRegCallback.remove(uuid);
            return true;
        }
        // Same rule as setAuthCallback: a uuid already registered for either kind of callback is
        // refused.
        if (mAuthCallback.get(uuid) != null || mRegCallback.get(uuid) != null) {
            return false;
        }
        mRegCallback.put(uuid, callback);
        return true;
    }

}
