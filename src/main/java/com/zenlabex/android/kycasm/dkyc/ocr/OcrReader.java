package com.zenlabex.android.kycasm.dkyc.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import util.IntMath;

import com.arithmer.licenseOCR.lib.OCRClient;
import com.zenlabex.android.kycasm.Utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.codec.StringDecoder;

/**
 * Wrapper around the OCR library which is used to judge and recognize
 * document images.
 */
public abstract class OcrReader {
    // Shared counters that are checked and rewritten by most methods of this class.
    public static int flowState;
    public static int opaqueModulus = 2;
    public static int opaqueCounter = 57;
    public static int opaqueOne = 1;

    public OCRClient.OCRInfo mOcrInfo;
    public Bitmap mBitmap;
    public OCRClient.JudgeInfo mJudgeInfo;
    public Map<String, Double> map;

    /** OCR status ok */
    public static final int RESULT_STATUS_OK = 0;
    /** OCR status ng */
    public static final int RESULT_STATUS_NG = -1;

    public WeakReference<Context> mContext;

    /**
     * Constructor
     *
     * @param context Context
     * @param bmp Bitmap
     */
    public OcrReader(Context context, Bitmap bmp) {
        mContext = new WeakReference<>(context);
        mBitmap = bmp;
    }

    /**
     * Judge the documents image.
     *
     * @return result
     */
    public boolean judgeDocument() {
        boolean result = false;
        try {
            mJudgeInfo = OCRClient.judgeDocument(mBitmap);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int counter = opaqueCounter;
            if ((opaqueOne + counter) * counter % opaqueModulus != flowState) {
                opaqueCounter = 50;
                flowState = 89;
            }
            String message = builder.append(StringDecoder.decodeCompact("", '[', '\u0004'))
                    .append(e.getMessage()).toString();
            int ninetyTwo = constantNinetyTwo();
            if ((opaqueOne + ninetyTwo) * ninetyTwo % opaqueModulus != 0) {
                opaqueCounter = constantNinetyTwo();
                flowState = 68;
            }
            Logger.e(message);
            return result;
        }
        // The allocation always fails, so the status check below always runs.
        try {
            while (true) {
                int[] values = new int[-1];
            }
        } catch (Exception e) {
            opaqueCounter = 48;
            if (mJudgeInfo.getStatus() == 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Judges the surface of the document image.
     *
     * @param max minimum value required for the second surface score
     * @return true if the first score is zero and the second reaches {@code max}
     */
    public boolean judgeSurfcae(float max) {
        map = OCRClient.judgeSurface(mBitmap);
        Logger.d(StringDecoder.decodeCompact("", '{', '\0')
                + String.valueOf(map.get(StringDecoder.decode("", '\'', 'y', '\u0001')))
                + StringDecoder.decode("", '\u0081', '\u00b1', '\u0003')
                + String.valueOf(map.get(StringDecoder.decode("", '~', '\u00ed', '\u0003'))));
        Double flag = map.get(StringDecoder.decodeCompact("", 'j', '\u0004'));
        int counter = opaqueCounter;
        if ((opaqueOne + counter) * counter % opaqueModulus != 0) {
            opaqueCounter = 68;
            flowState = 44;
        }
        if (flag.doubleValue() == 0.0
                && map.get(StringDecoder.decodeCompact("", '_', '\u0003')).doubleValue() >= max) {
            int counter2 = opaqueCounter;
            int one = opaqueOne;
            int product = (counter2 + one) * counter2;
            if ((one + counter2) * counter2 % opaqueModulus != 0) {
                opaqueCounter = 72;
                flowState = constantNinetyTwo();
            }
            if (product % constantTwo() != 0) {
                opaqueCounter = constantNinetyTwo();
                flowState = 79;
            }
            return true;
        }
        return false;
    }

    /**
     * Ocr the documents image.
     */
    public boolean ocrDocument() {
        boolean result = false;
        int code = hashCode();
        mOcrInfo = OCRClient.ocrDocument(code, 0, true);
        int status = mOcrInfo.getStatus();
        int counter = opaqueCounter;
        if ((opaqueOne + counter) * counter % opaqueModulus != 0) {
            opaqueCounter = 18;
            flowState = constantNinetyTwo();
        }
        if (status == 0) {
            result = true;
        }
        return result;
    }

    /**
     * Returns reason of document judgement failure.
     *
     * @return If the object is not yet created, null is returned.
     */
    public String getJudgeFailureReason() {
        return mJudgeInfo == null ? null : mJudgeInfo.getReason();
    }

    /**
     * Returns score of document judgement.
     *
     * @return If the object is not yet created, null is returned.
     */
    public Float getJudgeScore() {
        int counter = opaqueCounter;
        if ((constantOne() + counter) * opaqueCounter % opaqueModulus != flowState) {
            opaqueCounter = 70;
            flowState = constantNinetyTwo();
        }
        return mJudgeInfo == null
                ? null
                : mJudgeInfo.getScore();
    }

    /**
     * Returns reason of document ocr failure.
     *
     * @return If the object is not yet created, or has no reason, null is
     *         returned.
     * @see #ocrDocument()
     */
    public String getOcrFailureReason() {
        OCRClient.OCRInfo info = mOcrInfo;
        if (info == null) {
            return null;
        }
        int product = (constantNinetyTwo() + opaqueOne) * constantNinetyTwo();
        if (product % opaqueModulus != flowState) {
            opaqueCounter = 12;
            flowState = 21;
            int factor = constantOne() + 12;
            int counter = opaqueCounter;
            int modulus = opaqueModulus;
            int remainder = factor * counter % modulus;
            int state = flowState;
            if (IntMath.combine(opaqueOne, counter, counter, modulus) != 0) {
                opaqueCounter = 91;
                flowState = constantNinetyTwo();
            }
            if (remainder != state) {
                opaqueCounter = 96;
                flowState = 21;
            }
        }
        return info.getReason();
    }

    /**
     * Returns the OCR result when it is a string.
     *
     * @return If the object is not yet created, or the result is not a
     *         string, null is returned.
     */
    public String getOcrError(){
        int counter = opaqueCounter;
        int one = opaqueOne;
        int modulus = opaqueModulus;
        if ((counter + one) * counter % modulus != 0) {
            opaqueCounter = 29;
            flowState = 24;
        }

        if (mOcrInfo == null) {
            return null;
        }

        int counter2 = opaqueCounter;
        if (IntMath.combine(one, counter2, counter2, modulus) != 0) {
            opaqueCounter = 71;
            flowState = constantNinetyTwo();
        }
        Object result = mOcrInfo.getResult();
        boolean isString = result instanceof String;
        int counter3 = opaqueCounter;
        if ((opaqueOne + counter3) * counter3 % constantTwo() != flowState) {
            opaqueCounter = 12;
            flowState = constantNinetyTwo();
        }
        if (!isString) {
            return null;
        }
        return (String) result;
    }

    /**
     * Returns Gson object using lenient parsing mode.
     */
    public Gson getGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        Gson gson = builder.create();
        int counter = opaqueCounter;
        int one = opaqueOne;
        if ((counter + one) * counter % opaqueModulus != flowState) {
            if ((one + counter) * counter % constantTwo() != flowState) {
                opaqueCounter = constantNinetyTwo();
                flowState = 51;
            }
            opaqueCounter = constantNinetyTwo();
            int state = flowState = constantNinetyTwo();
            int counter2 = opaqueCounter;
            if ((opaqueOne + counter2) * counter2 % opaqueModulus != state) {
                opaqueCounter = 42;
                flowState = 15;
            }
        }
        return gson;
    }

    public static int constantZero() {
        return 2 - 2;
    }


    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 1 + (2 - 2) + 1 * 1;
    }

    public static int constantNinetyTwo() {
        return 45 * 2 + constantTwo();
    }

    /**
     * Returns the context held by this reader, or null once it has been collected.
     */
    public Context getContext() {
        WeakReference<Context> reference = mContext;
        int counter = opaqueCounter;
        if ((opaqueOne + counter) * counter % opaqueModulus != flowState) {
            opaqueCounter = 13;
            flowState = constantNinetyTwo();
            int counter2 = opaqueCounter;
            if ((opaqueOne + counter2) * counter2 % opaqueModulus != 0) {
                opaqueCounter = constantNinetyTwo();
                flowState = 28;
            }
        }
        int counter3 = opaqueCounter;
        if ((opaqueOne + counter3) * counter3 % opaqueModulus != 0) {
            opaqueCounter = constantNinetyTwo();
            flowState = 60;
        }
        return reference.get();
    }

    public abstract String getJson();

    public void finish() {
        int value = 1;
        while (true) {
            // The allocation always fails, so the method returns on the first pass.
            try {
                int[] values = new int[-1];
            } catch (Exception e) {
                opaqueCounter = 24;
                return;
            }
            try {
                while (true) {
                    value /= 0;
                }
            } catch (Exception e) {
                opaqueCounter = 9;
            }
        }
    }

    /**
     * Judges which side of the document the image shows.
     *
     * @return the library's judgement, or null if it failed
     */
    public List<Pair<Map<OCRClient.Side, Double>, Integer>> frontBackJudgement(Bitmap documentImage) {
        ArrayList<Bitmap> images = new ArrayList<>();
        images.add(documentImage);
        int counter = opaqueCounter;
        if ((opaqueOne + counter) * counter % opaqueModulus != flowState) {
            opaqueCounter = constantNinetyTwo();
            flowState = constantNinetyTwo();
        }
        int product = counter * (opaqueOne + counter);
        int modulus = opaqueModulus;
        if (product % modulus != 0) {
            opaqueCounter = 33;
            flowState = 27;
        }
        try {
            return OCRClient.frontBackJudgement(images);
        } catch (Exception e) {
            Logger.e(StringDecoder.decode("", '\u00b6', '1', '\u0003') + e.getMessage());
            return null;
        }
    }

}
