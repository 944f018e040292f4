/*
 * Shared names for the Feature API: string keys for passing the operation type, feature type,
 * feature info, usernames, feature IDs, feature list and result, plus enums for the two biometric
 * feature kinds and the operations. A value stored under one of these keys can only be read back
 * with the same constant.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

/**
 * Constants for the Feature API.
 */
public class FeatureAPIConst {
    public static final String FS_EXTRA_OPERATION_TYPE = "FSOperationType";
    public static final String FS_EXTRA_FEATURE_TYPE = "FSFeatureType";
    public static final String FS_EXTRA_FEATURE_INFO = "FSFeatureInfo";
    public static final String FS_EXTRA_USERNAMES = "FSUsernames";
    public static final String FS_EXTRA_FEATURE_IDS = "FSFeatureIDs";
    public static final String FS_EXTRA_FEATURE_LIST = "FSFeatureList";
    public static final String FS_EXTRA_FEATURE_RESULT = "FSFeatureResult";

    public enum FEATURE_TYPE {
        FACEPRINT,
        VOICEPRINT
    }

    public enum OPERATION_TYPE {
        FACE_INITIALIZE,
        VOICE_INITIALIZE,
        REGISTER,
        VERIFY,
        UPDATE,
        DELETE,
        DELETE_BY_USERNAME,
        GET_LIST
    }
}
