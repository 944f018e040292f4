package com.zenlabex.android.nc7000_3a_fs.sdk;

/**
 * 定数クラス
 *
 */
public class FSConst {

	/**
	 * [FS Extra Parameter] エラーコード
	 */
	public static final String FS_EXTRA_ERRORCODE		= "FSErrorCode";
	
	/**
	 * [FS Extra Parameter] エラーメッセージ
	 */
	public static final String FS_EXTRA_ERRORMESSAGE	= "FSErrorMessage";
	
	/**
	 * ［FS 設定パラメータ］UserAgent（User Agent）
	 */
	public static final String DFT_CONFIG_HTTPUSERAGENT = null;

	/**
	 * ［FS 設定パラメータ］ChannelBinding（サーバ間認証：サーバエンドポイント）
	 */
	public static final String DFT_CONFIG_CHANNELBINDING_SERVERENDPOINT = null;

	/**
	 * ［FS 設定パラメータ］ChannelBinding（サーバ間認証：TLS Unique）
	 */
	public static final String DFT_CONFIG_CHANNELBINDING_TLSUNIQUE = null;

	/**
	 * ［FS 設定パラメータ］ChannelBinding（サーバ間認証：TLS Server Certificate）
	 */
	public static final String DFT_CONFIG_CHANNELBINDING_TLSSERVERCERTIFICATE = null;

	/**
	 * ［FS 設定パラメータ］ChannelBinding（サーバ間認証：コンテンツ署名公開鍵）
	 */
	public static final String DFT_CONFIG_CHANNELBINDING_CID_PUBKEY = null;

	/**
	 * ［FS 設定パラメータ］PreferredVP（Preferred Verify Policy）
	 */
	public static final long DFT_CONFIG_PREFERRED_USERVERIFICATION = 0;
	
	/**
	 * ［FS 設定パラメータ］PreferredAAID（Preferred AAID）
	 */
	public static final String DFT_CONFIG_PREFERRED_AAID = null;
	
	/**
	 * ［FS 設定パラメータ］PrivateASMOnly（プライベートASM有効化）
	 */
	public static final boolean DFT_CONFIG_PRIVATEASMONLY = false;
	
	/**
	 * ［FS 設定パラメータ］AllASM（UAF全仕様準拠）
	 */
	public static final boolean DFT_CONFIG_ALLASM = true;
	
	/**
	 * ［FS 設定パラメータ］Origin（AppFacet ID）
	 */
	public static final String DFT_CONFIG_ORIGIN = null;
	
	/**
	 * ［FS 設定パラメータ］HTTPRetry（通信リトライ回数）
	 */
	public static final int DFT_CONFIG_HTTPRETRY = 0;
	
	/**
	 * ［FS 設定パラメータ］HTTPRetryInterval（リトライ待ち時間）
	 */
	public static final int DFT_CONFIG_HTTPRETRYINTERVAL = 2;
	
	/**
	 * ［FS 設定パラメータ］HTTPTimeout（通信タイムアウト時間）
	 */
	public static final int DFT_CONFIG_HTTPTIMEOUT = 20;

	/**
	 * ［FS 動作パラメータ］BioetricDataFilePath（保存先パス）
	 */
	public static final String DFT_BIOETRIC_DATA_FILEPATH = null;

	/**
	 * ［FS 動作パラメータ］CheckOnly（ポリシチェックのみ実行）
	 */
	public static final boolean DFT_POLICY_CHECK_ONLY = false;
	
	/**
	 * ［FS 動作パラメータ］AutoAuthnrFilter（ポリシ自動フィルタリング）
	 */
	public static final boolean DFT_AUTO_AUTHNTR_FILTER = true;
}
