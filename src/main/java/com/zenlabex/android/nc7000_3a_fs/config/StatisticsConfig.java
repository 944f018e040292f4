/*
 * Holds two on/off flags read from JSON, collect_score and collect_device_info, both defaulting to
 * false. normalize replaces a null flag with that default, validate accepts any value, and dump
 * logs both flags.
 */
package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import com.google.gson.annotations.SerializedName;

public class StatisticsConfig implements ConfigValidator, Cloneable {

    /**
     * These are instance fields, not static; both hold false, and the device-info field below is
     * initialized from DFT_COLLECT_SCORE, which has the same value.
     */
    private final Boolean DFT_COLLECT_DEVICE_INFO = false;
    private final Boolean DFT_COLLECT_SCORE = DFT_COLLECT_DEVICE_INFO;

    @SerializedName("collect_score")
    public Boolean mCollectScore = DFT_COLLECT_SCORE;

    @SerializedName("collect_device_info")
    public Boolean mCollectDeviceInfo = DFT_COLLECT_SCORE;

    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen since Cloneable interface is implemented.
            obj = null;
        }
        return obj;
    }

    public void dump() {
        Logger.d("## StatisticsConfig");
        Logger.d("mCollectScore=" + mCollectScore);
        Logger.d("mCollectDeviceInfo=" + mCollectDeviceInfo);
    }

    @Override
    public void normalize(Context context) {
        // A fresh instance supplies the defaults, so a flag that JSON set to null becomes false.
        StatisticsConfig defaultStatisticsConfig = new StatisticsConfig();
        mCollectScore = mCollectScore == null ? defaultStatisticsConfig.mCollectScore : mCollectScore;
        mCollectDeviceInfo = mCollectDeviceInfo == null ? defaultStatisticsConfig.mCollectDeviceInfo : mCollectDeviceInfo;
    }

    @Override
    public void validate(Context context) throws FSException {
        // Nothing to do
    }
}
