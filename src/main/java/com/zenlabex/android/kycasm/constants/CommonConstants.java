package com.zenlabex.android.kycasm.constants;

import app.codec.StringDecoder;

public final class CommonConstants {

    public static int moduloDivisor = 2;

    public static int counterState = 59;

    public static int multiplierState = 1;

    public static int residueState;

    private CommonConstants() {
        throw new IllegalStateException(StringDecoder.decodeSingle("", 'P', '\u0003'));
    }

    /**
     * The constant EXTRA_VERIFY_IMG_PATH.
     */
    public static final String EXTRA_VERIFY_IMG_PATH = StringDecoder.decodeSingle("", '\u0095', '\u0004');
    /**
     * The constant EXTRA_VERIFY_IMG_FLAG.
     */
    public static final String EXTRA_VERIFY_IMG_FLAG =
            StringDecoder.decode("", '\u009e', '^', '\u0002');
    /**
     * The constant EXTRA_VERIFY_IMG_WITH_DOC.
     */
    public static final String EXTRA_VERIFY_IMG_WITH_DOC =
            StringDecoder.decode("", 'g', '\u008e', '\u0002');
    /**
     * The constant EXTRA_VERIFY_IMG_WITH_VIDEO.
     */
    public static final String EXTRA_VERIFY_IMG_WITH_VIDEO =
            StringDecoder.decode("", '\u00dd', 'y', '\u0000');
    /**
     * The constant EXTRA_VERIFY_IMG_WITH_BACK_CAMERA.
     */
    public static final String EXTRA_VERIFY_IMG_WITH_BACK_CAMERA =
            StringDecoder.decode("", '\u00fe', '\u00db', '\u0003');
    /**
     * The constant IVS_FILES_FOLDER.
     */
    public static final String IVS_FILES_FOLDER = StringDecoder.decodeSingle("", 'P', '\u0003');
    /**
     * The constant PREFERENCES.
     */
    public static final String PREFERENCES = StringDecoder.decodeSingle("", '\u00b6', '\u0002');
    /**
     * The constant PREVIOUS_FEATURE_ID.
     */
    public static final String PREVIOUS_FEATURE_ID = StringDecoder.decodeSingle("", 'w', '\u0002');
    /**
     * The constant IVS_FILES_LOG_FOLDER.
     */
    public static final String IVS_FILES_LOG_FOLDER = StringDecoder.decodeSingle("", '\u008b', '\u0000');
    /**
     * The constant KGA.
     */
    public static final String KGA = StringDecoder.decodeSingle("", '\u00fc', '\u0001');
    /**
     * The constant SA.
     */
    public static final String SA = StringDecoder.decodeSingle("", '\u00c3', '\u0004');
    /**
     * The constant EXTRA_ID_TYPE.
     */
    public static final String EXTRA_ID_TYPE =
            StringDecoder.decodeSingle("", 'L', '\u0004');
    /**
     * The constant ID_TYPE_DRIVER_LICENSE.
     */
    public static final String ID_TYPE_DRIVER_LICENSE = StringDecoder.decodeSingle("", 'b', '\u0005');
    /**
     * The constant ID_TYPE_MY_NUMBER_CARD.
     */
    public static final String ID_TYPE_MY_NUMBER_CARD = StringDecoder.decodeSingle("", '\u00b1', '\u0000');
    /**
     * The constant ID_TYPE_RESIDENCE_CARD.
     */
    public static final String ID_TYPE_RESIDENCE_CARD = StringDecoder.decode("", '\u00b6', 's', '\u0002');
    /**
     * The constant ID_TYPE_HEALTH_CARD.
     */
    public static final String ID_TYPE_HEALTH_CARD = StringDecoder.decodeSingle("", '\u000b', '\u0005');
    /**
     * The constant UNDERSCORE.
     */
    public static final String UNDERSCORE = StringDecoder.decodeSingle("", '3', '\u0004');
    /**
     * The constant CAPTURE_DOC_BACK.
     */
    public static final String CAPTURE_DOC_BACK =
            StringDecoder.decode("", '\u00fb', '\u00ca', '\u0000');

    public static final String EXTRA_VERIFY_IMG_SIGNATURE = StringDecoder.decode("", '\u00b6', '\u0085', '\u0001');

    /**
     * The register feature not exist.
     */
    public static final String REGISTER_FEATURE_NOT_EXIST =
            StringDecoder.decode("", 'l', '\u00c3', '\u0002');
    /**
     * The face not detect.
     */
    public static final String FACE_NOT_DETECT = StringDecoder.decodeSingle("", '\u00b0', '\u0001');
    /**
     * The image face not identified compare.
     */
    public static final String IMAGE_FACE_NOT_IDENTIFIED =
            StringDecoder.decodeSingle("", '2', '\u0000');
    /**
     * The image file read error.
     */
    public static final String IMAGE_FILE_READ_ERROR =
            StringDecoder.decode("", 'Y', '\u00a5', '\u0002');
    /**
     * The constant DOC_TYPE.
     */
    public static final String DOC_TYPE = StringDecoder.decode("", '\u00f4', '7', '\u0000');
    /**
     * The constant OCR_THRESHOLD.
     */
    public static final String OCR_THRESHOLD = StringDecoder.decodeSingle("", '\u0099', '\u0001');

    // The counter checks only update the counters; no constant depends on them.
    static {
        if ((counterState + multiplierState) * counterState % moduloDivisor != 0) {
            counterState = eightyValue();
            multiplierState = 15;
        }
    }

    /**
     * Max width.
     */
    public static final int MAX_WIDTH = 3240;
    /**
     * Max height.
     */
    public static final int MAX_HEIGHT = 3240;
    /**
     * Document width lower value.
     */
    public static final int DOC_WIDTH_LOWER_VAL = 480;
    /**
     * Document width mid value.
     */
    public static final int DOC_WIDTH_MID_VAL = 1080;
    /**
     * Document width higher value.
     */
    public static final int DOC_WIDTH_HIGH_VAL = 1440;

    public static final int SCALE_TWO_TIMES = 2;

    public static final int SCALE_THREE_TIMES = 3;
    public static final int FS_SPLIT_MODE_NOT_SUPPORTED = 9000;
    /**
     * The constant IS_BACK_CAMERA.
     */
    public static final String IS_BACK_CAMERA = StringDecoder.decode("", 'D', '=', '\u0003');
    /**
     * The constant STRICT_CHECK.
     */
    public static final String STRICT_CHECK = StringDecoder.decode("", '|', '@', '\u0001');
    /**
     * The constant DOC_FILE_PATH.
     */
    public static final String DOC_FILE_PATH = StringDecoder.decode("", '3', '\u00f8', '\u0000');
    /**
     * The constant A.
     */
    public static final String A = StringDecoder.decodeSingle("", '\u0093', '\u0001');

    static {
        if ((counterState + multiplierState) * counterState % moduloDivisor != 0) {
            counterState = 37;
            residueState = eightyValue();
        }
        if ((counterState + multiplierState) * counterState % moduloDivisor != residueState) {
            counterState = 24;
            residueState = 49;
        }
    }

    /**
     * The constant OCR_READER.
     */
    public static final String OCR_READER = StringDecoder.decode("", '\u0091', '\u00fa', '\u0003');

    public static int eightyValue() {
        return 80;
    }
}
