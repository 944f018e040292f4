/*
 * Starts FingerRecognitionActivity for a fingerprint check and hands it the caller's listener
 * indirectly. The listener is registered with the activity class under a fresh random id. Only
 * that id travels in the Intent extras, together with the app id and the guide message. If
 * registration is refused, nothing is started and the listener is told at once through onError
 * with code 3.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui.FingerRecognitionActivity;
import com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui.FingerprintUi;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.UUID;

/**
 * Authenticatorライブラリ内部で使用する指紋認証UI(FingerRecognitionActivity)の開始クラスです。
 * FingerRecognitionActivityの起動と、起動できなかった場合のエラー通知を行います。
 * @see FingerRecognitionActivity
 */
public final class FingerprintLauncher {

  /**
   * 指紋認証によるユーザ認証を利用するアプリケーション（FIDO Client）のアプリケーションIDの定数です。
   */
  private static final String SHARED_PREF_APPID = "fs_appid";

  /**
   * 指紋認証によるユーザ認証を利用、登録するアプリケーション（FIDO Client）から指定された具体的な説明の定数です。
   */
  private static final String SHARED_PREF_GUIDEMSG = "fs_guideMsg";

  /**
   * 指紋認証UI(FingerRecognitionActivity)を起動します。
   * @param context
   *            認証UIを実行するアプリケーションコンテキストまたはアクティビティコンテキスト
   * @param appId
   *            ユーザ認証を利用するアプリケーション(FIDO Client)のApp ID
   * @param guideMsg
   *            ユーザ認証を利用、登録するアプリケーション（FIDO Client）から指定された具体的な説明
   * @param resultListener
   *            認証結果を通知するリスナー
   * @throws IllegalArgumentException
   *             contextがnullの場合
   * @see FingerprintUi.ResultListener#onError(int, String)
   */
  public void startFingerprintRecognition(
      final Context context,
      final String appId,
      final String guideMsg,
      final FingerprintUi.ResultListener resultListener) {
    // A null context is rejected before any listener is registered, so no entry is left behind.
    if(context == null) {
      throw new IllegalArgumentException();
    }
    // A new UUID per call gives each launch its own key for the listener entry.
    String id = UUID.randomUUID().toString();
    if(FingerRecognitionActivity.registerListener(id, resultListener)) {
      Intent intent = new Intent(context, FingerRecognitionActivity.class);
      intent.putExtra("fs_callback_id", id);
      // A null appId or guideMsg is sent as an empty string, so both extras are always present.
      if(appId != null) {
        intent.putExtra(SHARED_PREF_APPID, appId);
      } else {
        intent.putExtra(SHARED_PREF_APPID, "");
      }
      if(guideMsg != null) {
        intent.putExtra(SHARED_PREF_GUIDEMSG, guideMsg);
      } else {
        intent.putExtra(SHARED_PREF_GUIDEMSG, "");
      }
      // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
      // context, such as the application context. An Activity context needs no extra flag.
      if(!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    } else {
      // Code 3 with the FS_EMSG_05001 text is delivered synchronously on the caller's thread, so
      // resultListener must be non-null here.
      resultListener.onError(3,
        context.getString(R.string.FS_EMSG_05001));
    }
  }
}
