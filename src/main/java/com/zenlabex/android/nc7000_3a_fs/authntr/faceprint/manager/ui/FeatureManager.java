package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FeatureManagerImpl;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.melvono.NeoFaceWrapperSample.SecretActionLivenessHandler;

/**
 * 顔情報操作処理を行う<br>
 *
 */
public class FeatureManager {

    /**
     * 特徴量の登録情報<br>
     */
    public static class FeatureRegInfo {
        /** ユーザ情報リスト */
        public ArrayList<String> featureIDs;
        /** 特徴量データ */
        public byte[] feature;
        /** チャレンジ動作IDリスト */
        public List<Integer> detectedActionIDs;
        /** 特徴量のインデックスリスト */
        public List<Integer> featureIDIndexes = new ArrayList<Integer>();

        /**
         * ユーザ情報をセットする<br>
         *
         * @param feat 特徴量データ
         * @param featureIDs ユーザ情報リスト
         * @param record ユーザ情報レコード
         * @param actionIds チャレンジ動作IDリスト
         * @param indexes 特徴量のインデックスリスト
         */
        public void build(byte[] feat, ArrayList<String> featureIDs, FeatureStorageRecord record, List<Integer> actionIds, List<Integer> indexes) {
            // featureIDs comes from the record when one is given, else from the passed list if it
            // is non-empty, else it is an empty list. It is never left null. indexes replaces the
            // default list as given.
            this.feature = feat;
            if (record != null) {
                this.featureIDs = new ArrayList<String>(Collections.singleton(record.featureID));
            } else if (featureIDs != null && featureIDs.size() != 0) {
                this.featureIDs = featureIDs;
            } else {
                this.featureIDs = new ArrayList<String>();
            }
            this.detectedActionIDs = actionIds;
            this.featureIDIndexes = indexes;
        }
    }

    /**
     * 認証処理結果のインターフェース<br>
     *
     */
    public static interface AuthenticationCallback {
        /**
         * 成功時のコールバック<br>
         *
         * @param result 特徴量の登録情報
         * @param message メッセージ
         */
        public void onSuccess(FeatureRegInfo result, String message);
        /**
         * 失敗時のコールバック<br>
         *
         * @param errorCode エラーコード
         * @param message エラーメッセージ
         * @param extras 追加情報
         */
        public void onFailed(int errorCode, String message, String extras);
    }

    /**
	 * ユーザ登録処理のサブモード<br>
     *
     */
    public static enum REGSUB_MODE {
    	MODE_PRE_REG,
    	MODE_AUTO_REG,
    	MODE_EMPTY
    }

    /**
     * FIDOモードの分類<br>
     */
    public static enum FIDO_MODE {
        FIDOMODE_REGISTER,
        FIDOMODE_AUTHENTICATE
    }

    /**
	 * 登録処理結果のインターフェース<br>
     *
     */
    public static interface RegistrationCallback {
        /**
         * 成功時のコールバック<br>
         *
         * @param result 特徴量の登録情報
         * @param message メッセージ
         */
        public void onSuccess(FeatureRegInfo result, String message);
        /**
         * 失敗時のコールバック<br>
         *
         * @param errorCode エラーコード
         * @param message エラーメッセージ
         * @param extras 追加情報
         */
        public void onFailed(int errorCode, String message, String extras);
    }

    /** テストモード */
    public static final int MODE_TEST = 0;
    /** 登録モード */
    public static final int MODE_REGISTER = 1;
    /** 認証モード */
    public static final int MODE_AUTHENTICATE = 2;


    /**
     * 実装クラスを取得する<br>
     *
     * @return 実装クラスのインタフェース
     */
    public FeatureManagerImpl getFeatureManagerImpl() {
        // The base returns null, so a subclass must override this. Otherwise every delegating
        // method below throws NullPointerException after its context check.
        return null;
    }

    /**
     * 初期化処理<br>
     *
     * @param context コンテキスト
     * @return 初期化処理の結果コード
     */
    public int initialize(final Context context) {
        // A null context is rejected before any delegation, here and in each method below except
        // getFeatureMode.
        if (context == null) {
            throw new IllegalArgumentException();
        }
        // Nothing is cached here, and each call fetches the implementation again, which in
        // FaceprintManager is a new instance.
        return getFeatureManagerImpl().initialize(context);
    }

    /**
     * 認証処理<br>
     * 未登録の場合はモードに応じて失敗を通知する.
     *
     * @param context コンテキスト
     * @param fidoMode FIDOモード
     * @param fidoUserName ユーザ名
     * @param fidoResult 結果情報
     * @param actionSequences チャレンジ動作リスト
     * @param callback 認証処理結果のインターフェース
     */
    public void authenticate(final Context context, FIDO_MODE fidoMode, String fidoUserName, String fidoResult, ArrayList<SecretActionLivenessHandler.ActionSequence> actionSequences, AuthenticationCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException();
        }

        // When nothing is enrolled, test mode fails with 5003 and register mode with 8001 without
        // reaching the implementation. Authenticate mode and any other value still fall through.
        if (!isEnrolled(context)) {
            int mode = getFeatureMode();
            if (mode == MODE_TEST) {
                callback.onFailed(5003, context.getString(R.string.FS_EMSG_05007), null);
                return;
            } else if (mode == MODE_REGISTER) {
                callback.onFailed(8001, context.getString(R.string.FS_EMSG_06007), null);
                return;
            }
        }

        // isEnrolled, getFeatureMode and this call each fetch the implementation separately.
        getFeatureManagerImpl().authenticate(context, fidoMode, fidoUserName, fidoResult, actionSequences, callback);
    }

    /**
     * ユーザ登録処理<br>
     *
     * @param context コンテキスト
     * @param fidoUserName ユーザ名
     * @param fidoResult 結果情報
     * @param regSubMode ユーザ登録処理のサブモード
     * @param user 追加情報
     * @param accessToken 追加情報
     * @param callback 登録処理結果のインターフェース
     */
    public void register(final Context context, String fidoUserName, String fidoResult, REGSUB_MODE regSubMode, String user, String accessToken, RegistrationCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        getFeatureManagerImpl().register(context, fidoUserName, fidoResult, regSubMode, user, accessToken, callback);
    }

    /**
     * 権限チェック<br>
     *
     * @param context コンテキスト
     * @return 権限があれば <code>true</code> 、なければ <code>false</code>
     */
    public boolean checkPermission(final Context context, int xyz) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        return getFeatureManagerImpl().checkPermission(context, xyz);
    }

    /**
     * 設定画面を開く<br>
     *
     * @param context コンテキスト
     */
    public void openSettings(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        getFeatureManagerImpl().openSettings(context);
    }

    /**
     * 利用可否のチェック<br>
     *
     * @param context コンテキスト
     * @return 利用可能であれば <code>true</code> 、そうでなければ <code>false</code>
     */
    public boolean checkAbility(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        return getFeatureManagerImpl().checkAbility(context);
    }

    /**
     * ユーザ登録済みかの判定<br>
     *
     * @param context コンテキスト
     * @return ユーザ登録されていれば <code>true</code> 、ユーザ登録されていなければ <code>false</code>
     */
    public boolean isEnrolled(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        return getFeatureManagerImpl().isEnrolled(context);
    }

    /**
     * 動作モードを取得<br>
     *
     * @return 動作モード
     */
    public int getFeatureMode() {
        // No context check here; this delegates directly.
        return getFeatureManagerImpl().getFeatureMode();
    }

}
