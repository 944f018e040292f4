/*
 * Declares integer result codes for KYC operations, where 0 means no error and each other constant
 * names one failure condition. The constants are plain public ints with no lookup or grouping
 * logic, so callers compare codes directly.
 */
package com.zenlabex.android.kycasm.error;

public class DkycError {

    public static final int DKYC_ERR_NO_ERROR = 0;

    public static final int DKYC_ERR_CANCEL = 97;
    /**
     * 9999 sits outside every other range used here.
     */
    public static final int DKYC_ERR_OCR_THRESHOLD = 9999;
    public static final int DKYC_ERR_OCR_INTERRUPTED = 66;

    public static final int DKYC_ERR_INVALID_PARAMETER = 1;
    public static final int DKYC_ERR_TIMEOUT = 96;

    /**
     * This one shares the numeric space with the error codes even though it is named as a status,
     * so all values here are distinct and a new code must avoid every one of them.
     */
    public static final int DKYC_FACE_RECOG_STATUS_CANNOT_FIND_FACE = 99;

    public static final int DKYC_ERR_DOC_VERIFY_FAILED = 5010;
    public static final int DKYC_ERR_INVALID_CONFIG = 4;
    public static final int DKYC_ERR_DATASTORAGE_SAVE_FAILED = 5011;
    public static final int DKYC_ERR_FEATURE_SAVE_FAILED = 5000;
    public static final int DKYC_ERR_FC_INIT_FAILED = 5004;
    public static final int DKYC_ERR_FC_VERIFY_FAILED = 5005;
    public static final int DKYC_ERR_FEATURE_CRYPT_FAILED = 5006;
    public static final int DKYC_ERR_APP_PERMISSION_CHECK_FAILED = 6;

    /**
     * Codes from 100001 upward cover camera, feature-registration, recognition-area and OCR
     * conditions.
     */
    public static final int DKYC_ERR_NEOFACE_FAILED = 100001;
    public static final int DKYC_ERR_LIVENESS = 100002;

    public static final int DKYC_ERR_BACKCAMKERA_NOT_ALLOWED = 100003;
    public static final int DKYC_ERR_PROCESS_IS_BEING_EXECUTED = 100004;
    public static final int DKYC_ERR_NOT_SKIP_LIVENESS = 100005;
    public static final int DKYC_ERR_REGISTERD_FEATURE = 100006;
    public static final int DKYC_ERR_NOT_REGISTERED_FEATURE = 100007;
    public static final int DKYC_ERR_NO_FACE_RECOGNITION_AREA = 100008;
    public static final int DKYC_ERR_NO_DOC_RECOGNITION_AREA = 100009;
    public static final int DKYC_ERR_NO_FEATURE = 100010;
    public static final int DKYC_ERR_OCR_MODEL_DOWNLOADING_FAILED = 100012;
    public static final int DKYC_ERR_OCR_INVALID_CARD_TYPE = 100013;
    public static final int DKYC_ERR_OCR_INIT_FAILED = 100014;
    public static final int DKYC_ERR_OCR_RECOGNIZE_FAILED = 100015;
    public static final int DKYC_ERR_OCR_UNSUPPORTED = 100016;

}
