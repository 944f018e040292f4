package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.SecretActionLivenessHandler;

/**
 * 顔情報の登録・認証処理を実装するクラスの
 * インターフェース定義<br>
 */
public interface FeatureManagerImpl {

    /**
     * 初期化処理<br>
     *
     * @param context コンテキスト
     * @return 初期化処理の結果コード
     */
    public int initialize(Context context);

    /**
     * 認証処理<br>
     *
     * @param context コンテキスト
     * @param fidoMode FIDOモード
     * @param fidoUserName ユーザ名
     * @param fidoResult 結果情報
     * @param actionSequences チャレンジ動作リスト
     * @param callback 認証処理結果のインターフェース
     */
    public void authenticate(Context context, FeatureManager.FIDO_MODE fidoMode, String fidoUserName, String fidoResult,
            ArrayList<SecretActionLivenessHandler.ActionSequence> actionSequences, FeatureManager.AuthenticationCallback callback);
    /**
     * ユーザ登録処理<br>
     *
     * @param context コンテキスト
     * @param fidoUserName ユーザ名
     * @param fidoResult 結果情報
     * @param regSubMode ユーザ登録処理の動作モード
     * @param fidoMode 追加情報
     * @param fidoAaid 追加情報
     * @param callback 登録処理結果のインターフェース
     */
    public void register(Context context, String fidoUserName, String fidoResult, FeatureManager.REGSUB_MODE regSubMode, String fidoMode, String fidoAaid, FeatureManager.RegistrationCallback callback);
    /**
     * 権限の判定<br>
     *
     * @param context コンテキスト
     * @param mode 判定の種別
     * @return 権限があればtrue、なければfalse
     */
    public boolean checkPermission(Context context, int mode);
    /**
     * 設定画面を開く<br>
     *
     * @param context コンテキスト
     */
    public void openSettings(Context context);
    /**
     * 利用可否の判定<br>
     *
     * @param context コンテキスト
     * @return 利用可能であればtrue、そうでなければfalse
     */
    public boolean checkAbility(Context context);
    /**
     * ユーザ登録済みかの判定<br>
     *
     * @param context コンテキスト
     * @return 登録済みであればtrue、そうでなければfalse
     */
    public boolean isEnrolled(Context context);
    /**
     * 動作モードを取得<br>
     *
     * @return 動作モード
     */
    public int getFeatureMode();
}
