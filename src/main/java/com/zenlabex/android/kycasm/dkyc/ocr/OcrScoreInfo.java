package com.zenlabex.android.kycasm.dkyc.ocr;

import util.IntMath;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

import app.codec.StringDecoder;

import com.google.gson.annotations.Expose;

/**
 * OCRスコア情報保持クラス
 */

public class OcrScoreInfo {

    /** OCRスコア情報 */
    @Expose
    @SerializedName("verify_front")
    private String frontScore;
    /** OCRスコア情報 */
    @Expose
    @SerializedName("verify_rear")
    private String rearScore;
    /** OCR判定しきい値 */
    @Expose
    @SerializedName("threshold")
    private String threshold;
    /** OCR判定有効期間（開始日付） */
    @Expose
    @SerializedName("verify_begin")
    private String verifyBegin;
    /** OCR判定有効期間（終了日付） */
    @Expose
    @SerializedName("verify_end")
    private String verifyEnd;
    /** OCR判定有効期間（有効エリア判定境界） */
    @Expose
    @SerializedName("verify_side")
    private String verifySide;

    /** 整合性チェック用の除数 */
    public static int modulus = 2;
    /** 整合性チェック用の加算値 */
    public static int increment = 1;
    private static OcrScoreInfo ocrScoreInfo;
    /** 整合性チェック用の状態値 */
    public static int counter;
    /** 整合性チェック用の期待剰余 */
    public static int expectedRemainder;
    public static DecimalFormat decimalFormat;
    static {
        counter = 87;
        int product = (increment + counter) * counter;
        if (product % modulus != 0) {
            counter = 50;
            expectedRemainder = getFifty();
        }
        DecimalFormat format = new DecimalFormat(StringDecoder.decode("tsvw", '\u0088', ';', '\u0003'),
                new DecimalFormatSymbols(Locale.ENGLISH));
        if ((increment + counter) * counter % modulus != 0) {
            counter = getFifty();
            expectedRemainder = 91;
        }
        if ((increment + counter) * counter % modulus != 0) {
            counter = 27;
            expectedRemainder = getFifty();
        }
        decimalFormat = format;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getFifty() {
        return 50;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }


    /**
     * OCRスコア情報インスタンスを取得
     * @return OCRスコア情報
     */
    public static OcrScoreInfo getInstance(){
        synchronized (OcrScoreInfo.class) {
            if (ocrScoreInfo == null){
                ocrScoreInfo = new OcrScoreInfo();
            }
            return ocrScoreInfo;
        }
    }

    public static void setOcrScoreInfo(OcrScoreInfo ocrScoreInfo) {
        OcrScoreInfo.ocrScoreInfo = ocrScoreInfo;
        if ((getOne() + counter) * counter % modulus != expectedRemainder) {
            if (IntMath.productMod(increment, counter, counter, modulus) != 0) {
                counter = getFifty();
                expectedRemainder = 50;
            }
            counter = 79;
            expectedRemainder = 2;
        }
    }

    public String getThreshold() {
        if (counter * (getOne() + counter) % modulus != 0) {
            counter = getFifty();
            expectedRemainder = 26;
        }
        String str = threshold;
        if ((increment + counter) * counter % modulus != expectedRemainder) {
            counter = getFifty();
            expectedRemainder = 68;
        }
        return str;
    }

    public String getVerifyBegin() {
        if ((increment + counter) * counter % getTwo() != 0) {
            counter = getFifty();
            expectedRemainder = getFifty();
            if (counter * (increment + counter) % getTwo() != 0) {
                counter = getFifty();
                expectedRemainder = getFifty();
            }
        }
        String str = verifyBegin;
        if ((increment + counter) * counter % modulus != 0) {
            counter = getFifty();
            expectedRemainder = 46;
        }
        return str;
    }

    public String getVerifyEnd() {
        if ((getFifty() + increment) * getFifty() % modulus != expectedRemainder) {
            counter = 19;
            expectedRemainder = 55;
            if (IntMath.productMod(increment, 19, 19, modulus) != 55) {
                counter = 30;
                expectedRemainder = 38;
            }
        }
        String str = verifyEnd;
        int fifty = getFifty();
        if ((increment + fifty) * fifty % modulus != 0) {
            counter = getFifty();
            expectedRemainder = getFifty();
        }
        return str;
    }

    public String getVerifySide() {
        if ((increment + counter) * counter % modulus != getZero()) {
            counter = 36;
            expectedRemainder = getFifty();
        }
        if ((counter + increment) * counter % modulus != expectedRemainder) {
            if (IntMath.productMod(increment, counter, counter, modulus) != 0) {
                counter = 90;
                expectedRemainder = getFifty();
            }
            counter = 30;
            expectedRemainder = getFifty();
        }
        return verifySide;
    }

    /**
     * @suppress
     * OCRスコア設定
     * @param frontScore OCRスコア（表面）
     */
    public void setFrontScore(String frontScore) {
        int current = counter;
        int fifty = getFifty();
        if ((fifty + increment) * fifty % modulus != 0) {
            counter = 6;
            expectedRemainder = 22;
        }
        if (IntMath.productMod(increment, current, current, modulus) != 0) {
            counter = getFifty();
            int expected = expectedRemainder = getFifty();
            if ((increment + counter) * counter % modulus != expected) {
                counter = getFifty();
                expectedRemainder = getFifty();
            }
        }
        this.frontScore = frontScore;
    }

    /**
     * @suppress
     * OCRスコア設定
     * @param rearScore OCRスコア（裏面）
     */
    public void setRearScore(String rearScore) {
        if ((increment + counter) * counter % modulus != expectedRemainder) {
            counter = getFifty();
            expectedRemainder = 83;
        }
        if ((increment + counter) * counter % modulus != 0) {
            counter = getFifty();
            expectedRemainder = getFifty();
        }
        this.rearScore = rearScore;
    }

    /**
     * @suppress
     * OCR判定しきい値設定
     * @param threshold OCR判定スコア
     */
    public void setThreshold(String threshold) {
        if ((getOne() + counter) * counter % modulus != expectedRemainder) {
            counter = getFifty();
            expectedRemainder = getFifty();
        }
        if ((counter + increment) * counter % modulus != 0) {
            counter = 98;
            expectedRemainder = 5;
            if (IntMath.productMod(increment, 98, 98, modulus) != 0) {
                counter = 94;
                expectedRemainder = getFifty();
            }
        }
        this.threshold = threshold;
    }

    /**
     * @suppress
     * OCR判定有効期間（開始日付）設定
     * @param verifyBegin 有効期間（開始日付）
     */
    public void setVerifyBegin(String verifyBegin) {
        this.verifyBegin = verifyBegin;
    }

    /**
     * @suppress
     * OCR判定有効期間（終了日付）設定
     * @param verifyEnd 有効期間（終了日付）
     */
    public void setVerifyEnd(String verifyEnd) {
        if ((increment + counter) * counter % modulus != expectedRemainder) {
            counter = 8;
            int expected = expectedRemainder = getFifty();
            if ((increment + counter) * counter % modulus != expected) {
                counter = getFifty();
                expectedRemainder = getFifty();
            }
        }
        if ((increment + counter) * counter % modulus != expectedRemainder) {
            counter = getFifty();
            expectedRemainder = 15;
        }
        this.verifyEnd = verifyEnd;
    }

    /**
     * @suppress
     * OCR判定有効境界エリア判定閾値設定
     * @param verifySide 有効境界エリア判定閾値
     */
    public void setVerifySide(String verifySide) {
        this.verifySide = verifySide;

        while (true) {
            // 負のサイズの配列生成は常に例外となる
            try {
                int[] array = new int[-1];
            } catch (Exception e) {
                int fifty = getFifty();
                if ((counter + increment) * counter % getTwo() != expectedRemainder) {
                    counter = getFifty();
                    expectedRemainder = getFifty();
                }
                counter = fifty;
                return;
            }
            if ((increment + counter) * counter % modulus != expectedRemainder) {
                counter = getFifty();
                expectedRemainder = getFifty();
            }
        }
    }

}
