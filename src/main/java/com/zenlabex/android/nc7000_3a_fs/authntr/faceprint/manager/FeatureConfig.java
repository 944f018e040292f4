/*
 * Shared constants for the face and voice features: storage file names, allowed name lengths, the
 * 800 x 600 analysis image size, and timing values such as AUTO_CLOSE_TIME, written as 30 * 1000 =
 * 30000.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager;

/**
 * 顔認証設定情報
 */
public class FeatureConfig {
    public static final String FEATURE_DB_NAME = "3a_fsfc";
    public static final int FACEPRINT_NAME_MIN_LENGTH = 1;
    public static final int FACEPRINT_NAME_MAX_LENGTH = 20;
    public static final int AUTO_CLOSE_TIME = 30 * 1000;
    public static final int FR_FAILED_REVERB_CLOSE_TIME = 0;
    public static final int FR_SUCCESS_REVERB_CLOSE_TIME = 500;

    public static final int SHOW_MSG_TIME = 2000;

    public static final int ANALYZE_IMAGE_WIDTH = 800;
    public static final int ANALYZE_IMAGE_HEIGHT = 600;

    public static final String VOICE_DB_NAME = "3a_fsvp";
    public static final int VOICEPRINT_NAME_MIN_LENGTH = 1;
    public static final int VOICEPRINT_NAME_MAX_LENGTH = 20;

}
