package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint.manager.ui;

/**
 * 指紋認証UIに対するインタフェースです。
 * @see FingerRecognitionActivity
 */
public final class FingerprintUi {

  /**
   * 指紋認証のインタフェースです。
   */
  public interface ResultListener {
    /**
     * 指紋認証で認証が成功した場合に呼び出されるコールバックです。
     */
    void onSuccess();

    /**
     * 指紋認証でエラーが発生した場合に呼び出されるコールバックです。
     * @param errCode
     *            エラーコード
     * @param errMsg
     *            エラーメッセージ
     */
    void onError(int errCode, String errMsg);
  }
}
