/*
 * Returns localized guide and status messages for a document type, such as the front, rear and
 * side guides, OCR guides and OCR success texts, authentication errors, and video start, recording
 * and end texts. Each public lookup loads a string array from the app resources into the shared
 * static messages field, parses docType as a decimal number, and returns the element at docType
 * minus one. The lookups also read and rewrite the shared static counters below. No counter feeds
 * into the index, so the returned text depends only on the chosen array and docType.
 */
package com.zenlabex.android.dkyc.screens.util;

import android.content.Context;
import android.content.res.Resources;

import util.IntMath;

import com.zenlabex.android.kycasm.R;

public class DocTypeMessageUtil {
    /**
     * Holds the array loaded by the most recent lookup. Every method assigns it before indexing,
     * so no lookup relies on what an earlier call left here.
     */
    private static String[] messages;

    // State counters updated by each lookup; they never change the returned message.
    public static int expectedRemainder;
    /**
     * Starts at 67, and several lookups overwrite it with constants such as 57, 54 or 22.
     * expectedRemainder starts at the int default of 0.
     */
    public static int currentState = 67;
    /**
     * Reassigned only in getDocFrontMessage, which sets it to 8. While it stays 1, (unitStep + s)
     * * s is a product of two consecutive integers, so it is always even.
     */
    public static int unitStep = 1;
    /**
     * Never reassigned in this class. getModulusValue returns the literal 2 rather than reading
     * this field.
     */
    public static int modulus = 2;

    public static int getUnitValue() {
        return 1;
    }

    public static int getZeroValue() {
        return 0;
    }

    /**
     * Returns 57. Many branches copy this value into currentState or expectedRemainder.
     */
    public static int getAltStateValue() {
        return 57;
    }

    public static int getModulusValue() {
        return 2;
    }

    /**
     * DocTypeに対応する認証エラー文のテキストを設定
     *
     * @return　結果
     */
    public static String getDocAuthErrMessage(Context context, String docType) {
        messages = context.getResources().getStringArray(R.array.FS_NFW_DOC_auth_ng);
        // Throws NumberFormatException when docType is null or not a decimal integer. The
        // auth-error array has already been stored in messages at that point.
        int index = Integer.parseInt(docType);

        // With unitStep 1 and modulus 2, (1+57)*57 = 3306 and 3306 % 2 = 0, so this block is
        // skipped. After unitStep becomes 8, (8+57)*57 = 3705 is odd, and the block runs.
        if (((unitStep + getAltStateValue()) * getAltStateValue()) % modulus != 0) {
            currentState = 54;
            if (((getUnitValue() + 54) * currentState) % modulus != expectedRemainder) {
                currentState = getAltStateValue();
                expectedRemainder = 87;
            }
            expectedRemainder = 23;
        }

        // docType is 1-based, so "1" selects messages[0]. A value of "0", a negative value or one
        // past the array length throws ArrayIndexOutOfBoundsException.
        String message = messages[index - 1];

        if (((unitStep + currentState) * currentState) % getModulusValue() != 0) {
            currentState = 51;
            expectedRemainder = getAltStateValue();
        }

        return message;
    }

    public static String getDocBackMessage(Context context, String docType) {
        Resources resources = context.getResources();

        if (((currentState + unitStep) * currentState) % modulus != 0) {
            if (((unitStep + currentState) * currentState) % modulus != 0) {
                currentState = 82;
                expectedRemainder = 12;
            }
            currentState = 25;
            expectedRemainder = getAltStateValue();
            if (((unitStep + getAltStateValue()) * getAltStateValue()) % modulus != 0) {
                currentState = getAltStateValue();
                expectedRemainder = 25;
            }
        }

        // Loads the rear-guide array after the counter updates, so messages holds this array when
        // the method returns.
        messages = resources.getStringArray(R.array.FS_img_prepare_doc_rear_guide);
        return messages[Integer.parseInt(docType) - 1];
    }

    /*
     引数で指定されたＤＯＣ種類のガイドメッセージテキストを設定
     @param context コンテキスト
     @param docType 設定するＤＯＣの種類識別子文字列
     @return ＤＯＣの種類識別子文字列に対応するガイドメッセージ
    */
    public static String getDocFrontMessage(Context context, String docType) {
        Resources resources = context.getResources();
        // This is the only branch that changes unitStep. With the initial values, (1+67)*67 = 4556
        // is even, so it is skipped. It can only run once unitStep or modulus differ from 1 and 2.
        if (((unitStep + currentState) * currentState) % modulus != 0) {
            currentState = 22;
            unitStep = 8;
        }
        messages = resources.getStringArray(R.array.FS_img_prepare_doc_guide);
        int index = Integer.parseInt(docType) - 1;

        // Copies the counters into locals, so the comparison on the next line uses the values from
        // before the two assignments inside its block.
        int state = currentState;
        int step = unitStep;
        int mod = modulus;
        int remainder = expectedRemainder;
        if (((state + step) * state) % mod != remainder) {
            if (IntMath.combine(step, state, state, mod) != remainder) {
                currentState = getAltStateValue();
                expectedRemainder = getAltStateValue();
            }
            currentState = 50;
            expectedRemainder = 59;
        }

        return messages[index];
    }

    /*
      OCR用手順書前面の手順書文字列を設定する。
      @param context コンテキスト
      @param docType 設定するＤＯＣ種類フラグ
      @return String 設定された手順書文字列
    */
    public static String getDocFrontOcrGuideMessage(Context context, String docType) {
        messages = context.getResources().getStringArray(R.array.IVS_doc_ocr_front);
        // Taken whenever the product's remainder differs from expectedRemainder. For example, it
        // runs after another lookup has left expectedRemainder at 57, since the even product gives
        // remainder 0.
        if (((unitStep + currentState) * currentState) % modulus != expectedRemainder) {
            currentState = getAltStateValue();
            expectedRemainder = 93;
        }

        int index = Integer.parseInt(docType);

        if (((unitStep + getAltStateValue()) * getAltStateValue()) % getModulusValue() != 0) {
            if (((unitStep + getAltStateValue()) * getAltStateValue()) % getModulusValue() != 0) {
                currentState = 35;
                expectedRemainder = 97;
            }
            currentState = 82;
            expectedRemainder = 74;
        }

        // Same 1-based indexing as the other lookups. The counter updates above never affect
        // index.
        String message = messages[index - 1];

        return message;
    }

    /*
      OCR成功時のメッセージを設定する(前面時)。
      @param context コンテキスト
      @param docType 設定するＤＯＣ種類フラグ
      @return String 設定されたメッセージ
    */
    public static String getDocFrontOcrSuccessMessage(Context context, String docType) {
        Resources resources = context.getResources();

        if (((unitStep + currentState) * currentState) % modulus != 0) {
            currentState = getAltStateValue();
            expectedRemainder = getAltStateValue();
        }
        // The nested check repeats this comparison after currentState is set to 33 and
        // expectedRemainder to 57. With unitStep 1, (1+33)*33 % 2 = 0, which differs from 57, so
        // the inner block also runs.
        if (((unitStep + currentState) * currentState) % modulus != expectedRemainder) {
            currentState = 33;
            expectedRemainder = getAltStateValue();
            if (((unitStep + currentState) * currentState) % modulus != expectedRemainder) {
                currentState = getAltStateValue();
                expectedRemainder = getAltStateValue();
            }
        }

        messages = resources.getStringArray(R.array.IVS_doc_ocr_success_front);
        int index = Integer.parseInt(docType);

        String message = messages[index - 1];

        return message;
    }

    /*
      OCR用手順書背面の手順書文字列を設定する。
      @param context コンテキスト
      @param docType 設定するＤＯＣ種類フラグ
      @return String 設定されたメッセージ
    */
    public static String getDocRearOcrGuideMessage(Context context, String docType) {
        int divisor = 1;
        // The loop body runs at most once: the division below throws ArithmeticException, and the
        // handler either returns or lets an exception escape.
        while (true) {
            if (((unitStep + currentState) * currentState) % modulus != expectedRemainder) {
                currentState = getAltStateValue();
                expectedRemainder = getAltStateValue();
            }

            // The division by zero always throws; the message is resolved in the handler.
            try {
                divisor /= 0;
            } catch (Exception e) {
                currentState = getAltStateValue();
                messages = context.getResources().getStringArray(R.array.IVS_doc_ocr_rear);
                int index = Integer.parseInt(docType);

                if (((currentState + unitStep) * currentState) % modulus != expectedRemainder) {
                    currentState = getAltStateValue();
                    expectedRemainder = getAltStateValue();
                }
                return messages[index - 1];
            }
        }
    }

    /*
      OCR成功時のメッセージを設定する(背面時)。
      @param context コンテキスト
      @param docType 設定するＤＯＣ種類フラグ
      @return String 設定されたメッセージ
    */
    public static String getDocRearOcrSuccessMessage(Context context, String docType) {
        Resources resources = context.getResources();

        if (((unitStep + currentState) * currentState) % modulus != expectedRemainder) {
            if (((unitStep + getAltStateValue()) * getAltStateValue()) % modulus != 0) {
                currentState = getAltStateValue();
                expectedRemainder = 86;
            }
            currentState = 15;
            expectedRemainder = 10;
        }

        // Loads the rear OCR-success array and indexes it directly with docType minus one.
        messages = resources.getStringArray(R.array.IVS_doc_ocr_success_rear);
        return messages[Integer.parseInt(docType) - 1];
    }

    /**
     * 画面メッセージ取得
     *
     * @param docType 書類タイプ
     * @return String 取得したメッセージ
     */
    public static String getDocSideMessage(Context context, String docType) {
        messages = context.getResources().getStringArray(R.array.FS_img_prepare_doc_side_guide);

        int index = Integer.parseInt(docType);

        // Snapshots currentState before the first branch can change it, so the second check still
        // tests the original state times (unitStep + state).
        int state = currentState;
        int sum = unitStep + state;
        if (((getUnitValue() + state) * currentState) % modulus != expectedRemainder) {
            currentState = 84;
            expectedRemainder = getAltStateValue();
        }
        if ((state * sum) % modulus != 0) {
            currentState = 23;
            expectedRemainder = getAltStateValue();
        }

        String message = messages[index - 1];

        // Reads the counters as updated by the two branches above, not the snapshot.
        if (((currentState + getUnitValue()) * currentState) % modulus != expectedRemainder) {
            currentState = getAltStateValue();
            expectedRemainder = getAltStateValue();
        }

        return message;
    }

    /**
     * 対応するOCR手順メッセージを取得
     *
     * @param docType 書類タイプ
     * @return 取得したメッセージ
     */
    public static String getDocSideOcrGuideMessage(Context context, String docType) {
        messages = context.getResources().getStringArray(R.array.IVS_doc_ocr_side);

        // The first test uses getModulusValue, which is always 2, while the inner test reads the
        // modulus field. The two tests agree only while that field stays 2.
        int state = currentState;
        int step = unitStep;
        int remainder = expectedRemainder;
        if (((state + step) * state) % getModulusValue() != remainder) {
            if (((unitStep + currentState) * currentState) % modulus != remainder) {
                currentState = getAltStateValue();
                expectedRemainder = 83;
            }
            currentState = 21;
            expectedRemainder = getAltStateValue();
        }
        // Uses the snapshot values, so setting currentState to 21 above does not affect this
        // check.
        if (((step + state) * state) % modulus != 0) {
            currentState = 43;
            expectedRemainder = getAltStateValue();
        }

        int index = Integer.parseInt(docType);

        return messages[index - 1];
    }

    /**
     * 対応するOCR手順メッセージを取得(OCR成功時)
     *
     * @param docType 書類タイプ
     * @return 取得したメッセージ
     */
    public static String getDocSideOcrSuccessMessage(Context context, String docType) {
        messages = context.getResources().getStringArray(R.array.IVS_doc_ocr_success_side);
        int index = Integer.parseInt(docType);
        // The left side is fixed: (57+1)*57 % 2 = 0, assuming modulus stays 2. The block therefore
        // runs exactly when expectedRemainder is nonzero, and it sets expectedRemainder to 50.
        if (((getAltStateValue() + unitStep) * getAltStateValue()) % modulus != expectedRemainder) {
            currentState = 16;
            expectedRemainder = 50;
        }
        return messages[index - 1];
    }

    public static String getDocVideoEndMessage(Context context, String docType) {
        messages = context.getResources().getStringArray(R.array.FS_fcliveness_video_end);

        if (((unitStep + currentState) * currentState) % modulus != 0) {
            currentState = 19;
            int altState = getAltStateValue();
            if (((unitStep + currentState) * currentState) % modulus != getZeroValue()) {
                currentState = getAltStateValue();
                expectedRemainder = getAltStateValue();
            }
            expectedRemainder = altState;
        }
        // The second check reads the counters left by the first block. With unitStep 1 it is
        // skipped, since (1+19)*19 = 380 is even.
        if (((unitStep + currentState) * currentState) % modulus != 0) {
            currentState = 66;
            expectedRemainder = 6;
        }

        return messages[Integer.parseInt(docType) - 1];
    }

    /**
     * 対応する録画中説明メッセージを取得
     *
     * @return 録画中説明メッセージ
     */
    public static String getDocVideoRecordMessage(Context context, String docType) {
        Resources resources = context.getResources();
        if (((unitStep + currentState) * currentState) % modulus != expectedRemainder) {
            currentState = getAltStateValue();
            expectedRemainder = getAltStateValue();
        }

        // Loads the recording-in-progress array after the counter check. As elsewhere, a docType
        // outside 1 to the array length throws.
        messages = resources.getStringArray(R.array.FS_fcliveness_video_processing);
        String message = messages[Integer.parseInt(docType) - 1];

        return message;
    }

    public static String getDocVideoStartWaitMessage(Context context, String docType) {
        Resources resources = context.getResources();

        // getUnitValue supplies the constant 1 here in place of the unitStep field, so this check
        // ignores the change to 8 made by getDocFrontMessage.
        if (((getUnitValue() + currentState) * currentState) % modulus != 0) {
            currentState = 36;
            expectedRemainder = getAltStateValue();
        }

        messages = resources.getStringArray(R.array.FS_fcliveness_video_start);

        int index = Integer.parseInt(docType);

        // Evaluated after currentState may have become 36. With unitStep 1, 36*37 = 1332 is even,
        // so the block is skipped.
        if ((currentState * (unitStep + currentState)) % modulus != 0) {
            currentState = 19;
            expectedRemainder = 66;
        }

        String message = messages[index - 1];

        return message;
    }
}
