package com.zenlabex.android.kycasm.dkyc.ocr;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * @suppress
 * OCR処理デバイスI/Fロジック
 */
public interface OcrTaskLogicInterface {

    /**
     * OCR処理エラー情報
     */
    class Error {
        /**
         * Both fields are final and public, so an Error is fixed once built and callers read the
         * values directly rather than through getters.
         */
        public final int errorCode;
        /**
         * The message is stored as given, with no null or empty check, so a reader of getError
         * should not assume text is present.
         */
        public final String errorMsg;

        /**
         * The code is not validated; any int, including zero or negative values, is kept as
         * passed.
         */
        public Error(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }
    }

    /**
     * OCRチェック機能対応デバイスチェック
     * @return true チェック機能対応デバイス false 非対応デバイス
     */
    boolean isOcrSupported();

    /**
     * OCR管理情報出力
     * @param ocrScoreInfo OCRスコア情報
     */
    public void outputOcrScoreInfo(String ocrScoreInfo);

    /**
     * OCR前後判定
     * @param context コンテキスト
     * @param bitmap ビットマップ
     * @param doubleSideType 書類種類
     * @param useFlash フラッシュ使用有無
     * @param frontRearCnt 前後判定カウント
     * @return OCR判定結果（true:OCR成功 false:OCR失敗）
     */
    public boolean frontBackJudgement(Context context, Bitmap bitmap, String doubleSideType,  boolean useFlash, int frontRearCnt, float cutRatio);

    /**
     * OCR面判定
     * @param context コンテキスト
     * @param bitmap ビットマップ
     * @param doubleSideType 書類種類
     * @param useFlash フラッシュ使用有無
     * @return OCR判定結果（true:OCR成功 false:OCR失敗）
     */
    public boolean judgeSurface(Context context, Bitmap bitmap, String doubleSideType, boolean useFlash, float cutRatio);

    /**
     * OCR書類判定
     * @param context コンテキスト
     * @param bitmap ビットマップ
     * @param doubleSideType 書類種類
     * @param useFlash フラッシュ使用有無
     * @return OCR判定結果（true:OCR成功 false:OCR失敗）
     */
    public boolean judgeDocument(Context context, Bitmap bitmap, String doubleSideType, boolean useFlash, float cutRatio);

    /**
     * OCR処理（書類読み取り）
     * @param context コンテキスト
     * @param bitmap ビットマップ
     * @param doubleSideType 書類種類
     * @param useFlash フラッシュ使用有無
     * @return 読み取り結果
     */
    public String readDocument(Context context, Bitmap bitmap, String doubleSideType, boolean useFlash, float cutRatio);

    /**
     * OCR処理エラー取得
     * @return OCRエラー情報
     */
    public Error getError();

}
