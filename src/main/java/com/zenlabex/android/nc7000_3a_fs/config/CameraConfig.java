package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

/**
 * Camera configuble parameters.
 */
public class CameraConfig implements ConfigValidator, Cloneable
{
	/**
	 * default value : 1.
	 */
	private static final Long DFT_AUTO_EXPOSURE_MODE = 1L;
	/**
	 * default value : 0.
	 */
	private static final Long DFT_EXPOSURE = 0L;
	/**
	 * default value : DFT_AUTO_EXPOSURE_MODE.
	 */
	private static final Long DFT_AUTO_FOCUS_MODE = DFT_AUTO_EXPOSURE_MODE;
	/**
	 * default value : DFT_AUTO_FOCUS_MODE.
	 */
	private static final Long DFT_AUTO_WHITE_BALANCE_MODE = DFT_AUTO_FOCUS_MODE;
	/**
	 * default value : DFT_AUTO_WHITE_BALANCE_MODE.
	 */
	private static final Long DFT_STABILIZATION_MODE = DFT_AUTO_WHITE_BALANCE_MODE;
	/**
	 * default value : DFT_STABILIZATION_MODE.
	 */
	private static final Long DFT_SCENE_MODE = DFT_STABILIZATION_MODE;
	
	/**
	 * These strings are the JSON keys bound through SerializedName. Renaming one makes existing
	 * config files stop setting that field, and it then falls back to its default.
	 */
	public static final String KEY_AUTO_EXPOSURE_MODE = "auto_exposure_mode";
	public static final String KEY_EXPOSURE = "exposure";
	public static final String KEY_AUTO_FOCUS_MODE = "auto_focus_mode";
	public static final String KEY_AUTO_WHITE_BALANCE_MODE = "auto_white_balance_mode";
	public static final String KEY_STABILIZATION_MODE = "stabilization_mode";
	public static final String KEY_SCENE_MODE = "scene_mode";
	/**
	 * Auto exposure mode.
	 */
	@SerializedName(KEY_AUTO_EXPOSURE_MODE)
	public Long mAutoExposureMode = DFT_AUTO_EXPOSURE_MODE;
	/**
	 * Exposure value.
	 */
	@SerializedName(KEY_EXPOSURE)
	public Long mExposure = DFT_EXPOSURE;
	/**
	 * Auto focus mode.
	 */
	@SerializedName(KEY_AUTO_FOCUS_MODE)
	public Long mAutoFocusMode = DFT_AUTO_FOCUS_MODE;
	/**
	 *  Auto white balance mode.
	 */
	@SerializedName(KEY_AUTO_WHITE_BALANCE_MODE)
	public Long mAutoWhiteBalanceMode = DFT_AUTO_WHITE_BALANCE_MODE;
	/**
	 * Stabilization mode.
	 */
	@SerializedName(KEY_STABILIZATION_MODE)
	public Long mStabilizationMode = DFT_STABILIZATION_MODE;
	/**
	 * Scene mode.
	 */
	@SerializedName(KEY_SCENE_MODE)
	public Long mSceneMode = DFT_SCENE_MODE;
	
	/**
	 *  make a copy.
	 *  @return created instance
	 */
	@Override
	public Object clone()
	{
		CameraConfig copy = null;
		try
		{
			// Object.clone gives a shallow copy. That is enough here because every field is an
			// immutable Long.
			copy = (CameraConfig)super.clone();
		}
		catch (CloneNotSupportedException ce)
		{
			return null;
		}
		return copy;
	}
	
	/**
	 * dump config data to standard output.
	 */
	public void dump()
	{
		Logger.d("## CameraConfig");
        // All values are joined into one string, so they appear as a single log entry after the
        // header line.
        String msg = "## mAutoExposureMode="
        		+ mAutoExposureMode;
        msg += "## mExposure=" + mExposure;
        msg += "## mAutoFocusMode=" + mAutoFocusMode;
        msg += "## mAutoWhiteBalanceMode=" + mAutoWhiteBalanceMode;
        msg += "## mStabilizationMode=" + mStabilizationMode;
        msg += "## mSceneMode=" + mSceneMode;
        Logger.d(msg);
	}

	/***
	 * @brief Lost data is filled with default value.
	 * @param context Android App context.
	 */
	@Override
	public void normalize(Context context)
	{
		// Only fields left null, for example by an explicit null in the parsed JSON, are reset.
		// They take the values of a fresh instance: 1 for every mode field and 0 for exposure.
		// Values that are set are kept without range checks, since validate checks nothing.
		CameraConfig defaultConfig = new CameraConfig();
		mAutoExposureMode = mAutoExposureMode == null ? defaultConfig.mAutoExposureMode : mAutoExposureMode;
		mExposure = mExposure == null ? defaultConfig.mExposure : mExposure;
		mAutoFocusMode = mAutoFocusMode == null ? defaultConfig.mAutoFocusMode : mAutoFocusMode;
		mAutoWhiteBalanceMode = mAutoWhiteBalanceMode == null ? defaultConfig.mAutoWhiteBalanceMode : mAutoWhiteBalanceMode;
		mStabilizationMode = mStabilizationMode == null ? defaultConfig.mStabilizationMode : mStabilizationMode;
		mSceneMode = mSceneMode == null ? defaultConfig.mSceneMode : mSceneMode;
	}

	/***
	 * Validate data.
	 * @param context Android App context.
	 * @throws FSException When some or all data is invalid.
	 */
	@Override
	public void validate(Context context) throws FSException
	{
	}
}
