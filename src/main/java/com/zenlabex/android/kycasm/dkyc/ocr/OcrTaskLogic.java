package com.zenlabex.android.kycasm.dkyc.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.codec.StringDecoder;

import com.arithmer.licenseOCR.lib.OCRClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlabex.android.kycasm.Utils.CommonUtil;
import com.zenlabex.android.kycasm.Utils.DataSecurityUtil;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.manager.DkycLogFileManager;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;
import java.util.Map;

import android.util.Pair;

import java.io.File;

import org.json.JSONObject;

@Instrumented
public class OcrTaskLogic implements OcrTaskLogicInterface {

    // 各処理の途中で更新される静的カウンタ群
    public static int stepCounter = 7;
    public static int offset = 1;
    public static int divisor = 2;
    public static int residue;
    private Error mError;

    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    public static int eighteen() {
        return 18;
    }

    private boolean checkFront(Pair<Map<OCRClient.Side, Double>, Integer> frontBackJudgeResult, float threshold) {
        int dividend = 3;
        Logger.d(StringDecoder.decodeText("", 'k', '\u0001') + frontBackJudgeResult.toString());

        Double frontJudgeScore = frontBackJudgeResult.first.get(OCRClient.Side.Front);

        Logger.d(StringDecoder.decodeText("", '\u0087', '\u0001') + frontJudgeScore);

        if (frontJudgeScore >= threshold) {
            // 表面を正しく読み取れたためスコア情報を更新
            DkycLogFileManager.getInstance().setScoreOCR(frontJudgeScore.toString());

            if (OcrScoreInfo.getInstance().getVerifyBegin() == null) {
                int base = eighteen();
                if ((one() + base) * base % divisor != 0) {
                    stepCounter = 29;
                    residue = eighteen();
                }
                int counter = stepCounter;
                if ((offset + counter) * counter % divisor != residue) {
                    stepCounter = 20;
                    residue = eighteen();
                }
                OcrScoreInfo.getInstance().setVerifyBegin(OcrScoreInfo.decimalFormat.format(frontJudgeScore));
                try {
                    while (true) {
                        dividend /= 0;
                    }
                } catch (Exception e) {
                    stepCounter = 89;
                }
            } else {
                OcrScoreInfo.getInstance().setVerifyEnd(OcrScoreInfo.decimalFormat.format(frontJudgeScore));
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean checkBack(Pair<Map<OCRClient.Side, Double>, Integer> frontBackJudgeResult, float threshold) {
        Logger.d(StringDecoder.decodeTextWide("", '\u00b6', 'R', '\u0001') + frontBackJudgeResult.toString());

        int counter = stepCounter;
        if ((offset + counter) * counter % two() != 0) {
            stepCounter = 62;
            residue = 40;
        }

        Double backJudgeScore = frontBackJudgeResult.first.get(OCRClient.Side.Back);

        counter = stepCounter;
        if ((offset + counter) * counter % divisor != residue) {
            stepCounter = 16;
            residue = eighteen();
        }

        Logger.d(StringDecoder.decodeText("", '\f', '\u0003') + backJudgeScore);

        if (backJudgeScore >= threshold) {
            // 裏面を正しく読み取れたためスコア情報を更新
            DkycLogFileManager.getInstance().setScoreOCR(backJudgeScore.toString());

            counter = stepCounter;
            if ((offset + counter) * counter % divisor != 0) {
                stepCounter = eighteen();
                residue = eighteen();
            }

            if (OcrScoreInfo.getInstance().getVerifyBegin() == null) {
                OcrScoreInfo.getInstance().setVerifyBegin(OcrScoreInfo.decimalFormat.format(backJudgeScore));
            } else {
                OcrScoreInfo.getInstance().setVerifyEnd(OcrScoreInfo.decimalFormat.format(backJudgeScore));
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean checkSide(Pair<Map<OCRClient.Side, Double>, Integer> frontBackJudgeResult, float threshold) {
        Logger.d(StringDecoder.decodeTextWide("", '\u00e4', '\u0006', '\u0001') + frontBackJudgeResult.toString());

        double frontRightJudgeScore = frontBackJudgeResult.first.get(OCRClient.Side.Front_DiagonallyRight);
        Double frontLeftJudgeScore = frontBackJudgeResult.first.get(OCRClient.Side.Front_DiagonallyLeft);
        Double backRightJudgeScore = frontBackJudgeResult.first.get(OCRClient.Side.Back_DiagonallyRight);
        Double backLeftJudgeScore = frontBackJudgeResult.first.get(OCRClient.Side.Back_DiagonallyLeft);

        int counter = stepCounter;
        if ((offset + counter) * counter % divisor != 0) {
            stepCounter = eighteen();
            residue = 55;
        }
        counter = stepCounter;
        if ((offset + counter) * counter % divisor != 0) {
            stepCounter = 41;
            residue = 3;
        }

        Double judgeScore = frontRightJudgeScore + frontLeftJudgeScore + backRightJudgeScore + backLeftJudgeScore;

        Logger.d(StringDecoder.decodeText("", '\u0085', '\u0002') + judgeScore);

        if (judgeScore >= threshold) {
            // 斜め面を正しく読み取れたためスコア情報を更新
            DkycLogFileManager.getInstance().setScoreOCR(judgeScore.toString());

            counter = stepCounter;
            if ((offset + counter) * counter % two() != residue) {
                stepCounter = 24;
                residue = eighteen();
            }

            OcrScoreInfo.getInstance().setVerifySide(OcrScoreInfo.decimalFormat.format(judgeScore));

            return true;
        } else {
            return false;
        }
    }

    private void setError(int code, String message) {
        Error error = new Error(code, message);
        int counter = stepCounter;
        int sum = offset + counter;
        int base = eighteen();
        if ((offset + base) * base % divisor != 0) {
            stepCounter = eighteen();
            residue = 22;
        }
        if (counter * sum % two() != 0) {
            int next = eighteen();
            stepCounter = next;
            if ((offset + next) * next % divisor != residue) {
                stepCounter = 30;
                residue = eighteen();
            }
            residue = 43;
        }
        mError = error;
    }


    @Override
    public boolean frontBackJudgement(Context context, Bitmap srcBitmap, String countryCode, boolean newCard, int sideStatus, float threshold) {

        if (srcBitmap == null) {
            return false;
        }

        OcrCardType cardType = OcrCardType.get(countryCode, newCard);
        if (cardType == null) {
            Logger.d(StringDecoder.decodeTextWide("", '\b', '\u00dd', '\u0002') + countryCode + StringDecoder.decodeTextWide("", '\u00b9', 'l', '\u0003') + newCard);
            setError(100013, StringDecoder.decodeText("", '\u000b', '\u0001'));
            return false;
        } else {
            Logger.d(StringDecoder.decodeText("", 'R', '\u0003') + cardType);
            Logger.d(StringDecoder.decodeTextWide("", 'p', '\'', '\u0003') + threshold);
        }

        OcrReader ocrReader;
        try {
            ocrReader = cardType.getReader(context, srcBitmap);
        } catch (Throwable e) {
            Logger.e(StringDecoder.decodeTextWide("", '}', '8', '\u0002') + e.getMessage());
            if ((stepCounter + offset) * stepCounter % divisor != residue) {
                stepCounter = eighteen();
                residue = eighteen();
            }
            int counter = stepCounter;
            if ((offset + counter) * counter % divisor != residue) {
                stepCounter = eighteen();
                residue = 79;
            }
            setError(100015, StringDecoder.decodeTextWide("", '\u00f5', '\u0097', '\u0003'));
            return false;
        }

        final List<Pair<Map<OCRClient.Side, Double>, Integer>> judge = ocrReader.frontBackJudgement(srcBitmap);

        if (judge == null) {
            return false;
        }

        switch (sideStatus) {
            case 1:
                if (checkFront(judge.get(0), threshold)) {
                    return true;
                }
                break;
            case 2:
                if (checkBack(judge.get(0), threshold)) {
                    return true;
                }
                break;
            case 3:
                if (checkSide(judge.get(0), threshold)) {
                    return true;
                }
                break;
            default:
        }
        return false;
    }

    @Override
    public Error getError() {
        Error error = mError;
        int counter = stepCounter;
        int step = offset;
        if ((counter + step) * counter % divisor != 0) {
            stepCounter = eighteen();
            residue = eighteen();
        }
        int sum = counter + step;
        int current = stepCounter;
        if (sum * current % divisor != residue) {
            if ((current + one()) * stepCounter % divisor != zero()) {
                stepCounter = 95;
                residue = 31;
            }
            stepCounter = 80;
            residue = eighteen();
        }
        return error;
    }

    @Override
    public boolean isOcrSupported() {

        int base = eighteen();
        if ((base + offset) * base % divisor != 0) {
            stepCounter = 61;
            residue = eighteen();
        }

        if ((stepCounter + one()) * stepCounter % divisor != residue) {
            stepCounter = eighteen();
            residue = eighteen();
        }
        return true;
    }

    @Override
    public boolean judgeDocument(Context context, Bitmap sourceImage, String cardType, boolean needBackSide,
                                 float judgeThreshold) {
        int base = eighteen();
        if ((one() + base) * base % divisor != 0) {
            stepCounter = eighteen();
            residue = 49;
        }
        Logger.d(StringDecoder.decodeText("", '\u0007', '\u0005') + sourceImage.getWidth() + StringDecoder.decodeTextWide("", 'h', '>', '\0') + sourceImage.getHeight());

        OcrCardType cardTypeLocal = OcrCardType.get(cardType, needBackSide);
        if (cardTypeLocal == null) {
            Logger.d(StringDecoder.decodeTextWide("", '#', '\u0099', '\0') + cardType + StringDecoder.decodeText("", '\u00a0', '\u0001') + needBackSide);
            setError(100013, StringDecoder.decodeText("", '\u008c', '\0'));
            return false;
        } else {
            Logger.d(StringDecoder.decodeText("", 'Z', '\u0002') + cardTypeLocal);
            Logger.d(StringDecoder.decodeText("", '\u00af', '\u0002') + judgeThreshold);
        }

        OcrReader reader;
        try {
            reader = cardTypeLocal.getReader(context, sourceImage);
        } catch (Throwable e) {
            Logger.e(StringDecoder.decodeTextWide("", '!', '\\', '\0') + e.getMessage());
            setError(100015, StringDecoder.decodeTextWide("", '\u00d2', '\u008b', '\u0001'));
            return false;
        }

        boolean result = reader.judgeDocument();
        if ((stepCounter + offset) * stepCounter % divisor != residue) {
            stepCounter = 91;
            residue = 12;
            if ((stepCounter + offset) * stepCounter % divisor != residue) {
                stepCounter = 83;
                residue = 89;
            }
        }
        if (!result) {
            Logger.d(StringDecoder.decodeText("", '.', '\u0002') + reader.getJudgeFailureReason());
            return false;
        }

        Logger.d(StringDecoder.decodeText("", 'p', '\u0003') + reader.getJudgeScore());

        if (reader.getJudgeScore() < judgeThreshold) {
            Logger.d(StringDecoder.decodeText("", '\u008c', '\u0001'));
            return false;
        }
        return true;
    }

    @Override
    public boolean judgeSurface(Context context, Bitmap sourceImage, String cardTypeName, boolean needBackSide,
                                float judgeThreshold) {
        Logger.d(StringDecoder.decodeTextWide("", '\u00e2', '$', '\0') + sourceImage.getWidth() + StringDecoder.decodeTextWide("", '\u00de', 'w', '\u0002') + sourceImage
                .getHeight());

        OcrCardType cardTypeLocal = OcrCardType.get(cardTypeName, needBackSide);
        if (cardTypeLocal != null) {
            Logger.d(StringDecoder.decodeText("", 'L', '\0') + cardTypeLocal);
            int counter = stepCounter;
            if ((offset + counter) * counter % divisor != residue) {
                stepCounter = 75;
                residue = 71;
            }
            Logger.d(StringDecoder.decodeText("", '\u00b3', '\u0004') + judgeThreshold);
        } else {
            if ((stepCounter + one()) * stepCounter % divisor != residue) {
                stepCounter = eighteen();
                residue = 39;
            }
            Logger.d(StringDecoder.decodeTextWide("", '\u0086', '\u0018', '\u0001') + cardTypeName + StringDecoder.decodeText("", '\u00c1', '\u0003') + needBackSide);
            setError(100013, StringDecoder.decodeText("", '|', '\u0001'));
            return false;
        }

        OcrReader reader;
        try {
            reader = cardTypeLocal.getReader(context, sourceImage);
        } catch (Throwable e) {
            Logger.e(StringDecoder.decodeTextWide("", '\u0085', '`', '\0') + e.getMessage());
            setError(100015, StringDecoder.decodeText("", 'k', '\u0001'));
            return false;
        }

        boolean result = reader.judgeSurfcae(judgeThreshold);
        if (result) {
            int counter = stepCounter;
            if ((offset + counter) * counter % divisor != residue) {
                stepCounter = eighteen();
                residue = 58;
            }
            String judgeScore = OcrScoreInfo.decimalFormat.format(reader.map.get(StringDecoder.decodeTextWide("", '\u009f', '!', '\u0003')));
            DkycLogFileManager.getInstance().setScoreOCR(judgeScore);

            if (needBackSide) {
                OcrScoreInfo.getInstance().setRearScore(judgeScore);
            } else {
                OcrScoreInfo.getInstance().setFrontScore(judgeScore);
            }
        }
        return result;
    }

    @Override
    public String readDocument(Context context, Bitmap sourceImage, String cardType, boolean needBackSide, float judgeThreshold) {
        if (sourceImage == null) {
            return null;
        }

        Logger.d(StringDecoder.decodeText("", '_', '\u0001') + sourceImage.getWidth() + StringDecoder.decodeTextWide(" ", '^', 'H', '\u0003') + sourceImage.getHeight());

        OcrCardType cardTypeLocal = OcrCardType.get(cardType, needBackSide);
        if (cardTypeLocal != null) {
            Logger.d(StringDecoder.decodeText("", '\u00a6', '\u0003') + cardTypeLocal);
            Logger.d(StringDecoder.decodeTextWide("", '\u00c9', '\u0094', '\0') + judgeThreshold);
        } else {
            Logger.d(StringDecoder.decodeText("", 'b', '\0') + cardType + StringDecoder.decodeText("", '8', '\0') + needBackSide);
            setError(100013, StringDecoder.decodeTextWide("", '\u00f3', 'K', '\u0003'));
            return null;
        }

        OcrReader ocrReader;
        try {
            ocrReader = cardTypeLocal.getReader(context, sourceImage);
        } catch (Throwable e) {
            Logger.e(StringDecoder.decodeText("", '\u00ef', '\u0001') + e.getMessage());
            int counter = stepCounter;
            if ((offset + counter) * counter % divisor != 0) {
                stepCounter = 79;
                residue = 87;
            }
            setError(100015, StringDecoder.decodeText("", '\u00fb', '\u0002'));
            return null;
        }

        if (!ocrReader.judgeDocument()) {
            int base = eighteen();
            if ((offset + base) * base % divisor != 0) {
                stepCounter = 95;
                residue = 8;
            }
            Logger.d(StringDecoder.decodeTextWide("", '*', '\u0080', '\u0001') + ocrReader.getJudgeFailureReason());
            return null;
        }

        int counter = stepCounter;
        if ((offset + counter) * counter % divisor != 0) {
            stepCounter = eighteen();
            residue = 87;
        }
        Logger.d(StringDecoder.decodeTextWide("", '\u009a', '\f', '\0') + ocrReader.getJudgeScore());

        if (ocrReader.getJudgeScore() < judgeThreshold) {
            counter = stepCounter;
            if ((offset + counter) * counter % divisor != residue) {
                stepCounter = 64;
                residue = 63;
            }
            Logger.d(StringDecoder.decodeText("", '\u00f6', '\u0002'));
            return null;
        }

        if (!ocrReader.ocrDocument()) {
            Logger.d(StringDecoder.decodeTextWide("", '\u00e0', '\u00da', '\u0001') + ocrReader.getOcrFailureReason());
            setError(100015, StringDecoder.decodeTextWide("", 'N', '\u00fe', '\u0001'));
            return null;
        }

        String error = ocrReader.getOcrError();
        if (error != null) {
            Logger.d(StringDecoder.decodeTextWide("", 'n', '>', '\u0003') + error);
            setError(100015, StringDecoder.decodeText("", '\u00ee', '\u0002'));
            return null;
        }

        String json = ocrReader.getJson();
        Logger.d(StringDecoder.decodeText("", '`', '\0') + json);

        ocrReader.finish();

        mError = null;
        return json;
    }
    @Override
    public void outputOcrScoreInfo(String filePath) {
        String scoreInfoJson = null;

        File scoreInfoFile = new File(filePath);
        if (scoreInfoFile.getParentFile() != null) {
            scoreInfoFile.getParentFile().mkdirs();
        }

        Gson gson = new GsonBuilder().create();

        int base = eighteen();
        if ((offset + base) * base % divisor != 0) {
            stepCounter = eighteen();
            residue = eighteen();
        }

        try {
            String rawJson = GsonInstrumentation.toJson(gson, OcrScoreInfo.getInstance());
            if (rawJson.length() > 2) {
                DataSecurityUtil dataSecurityUtil = new DataSecurityUtil();
                JSONObject wrapper = new JSONObject();
                int counter = stepCounter;
                if ((offset + counter) * counter % divisor != 0) {
                    stepCounter = 85;
                    residue = 16;
                }
                scoreInfoJson = wrapper.put(StringDecoder.decodeTextWide("", '\u000f', '#', '\0'), Base64.encodeBase64URLSafeNoPaddingString(dataSecurityUtil.encrypt(rawJson))).toString();
            } else {
                scoreInfoJson = null;
            }
            Logger.d(StringDecoder.decodeTextWide("", 'Q', '\u00a5', '\u0001') + rawJson);

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }

        if (scoreInfoJson != null && !TextUtils.isEmpty(scoreInfoJson)) {
            String tempString = StringDecoder.decodeTextWide("", '\u00ff', '|', '\0') + filePath;
            Logger.d(tempString);

            CommonUtil.saveJsonData(filePath, scoreInfoJson);
            OcrScoreInfo.getInstance().setOcrScoreInfo(null);
            return;
        }
        Logger.d(StringDecoder.decodeTextWide("", '7', '\u00d6', '\u0001'));
        try {
            while (true) {
                int[] negativeSized;
                negativeSized = new int[-1];
            }
        } catch (Exception e) {
            stepCounter = 37;
        }
    }

}
