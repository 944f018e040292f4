/*
 * Holds the top-level configuration as six child sections, each mapped by Gson to a JSON key
 * through @SerializedName. Construction gives every section its defaults. normalize replaces any
 * section left null, for example by a JSON null, and then lets each section fill its own missing
 * values. validate asks each present section in turn to check itself, so callers normally
 * normalize first. clone produces a copy whose sections are separate objects.
 */
package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import com.google.gson.annotations.SerializedName;

public class FSConfig implements ConfigValidator, Cloneable {

	public FSConfig()
	{
		mCommon = new CommonConfig();
		mFingerprint = new FingerprintConfig();
		mFaceprint = new FaceprintConfig();
		mVoiceprint = new VoiceprintConfig();
		mStatistics = new StatisticsConfig();
		mUAFAPIConfig = new UAFAPIConfig();
	}
	
    /**
     * super.clone only copies references, so each section is cloned too; every section must be
     * non-null here, as the constructor and normalize leave them.
     */
    @Override
    public Object clone()
    {
        FSConfig cp = null;
        try {
            cp = (FSConfig)super.clone();
            cp.mCommon = (CommonConfig)mCommon.clone();
            cp.mFingerprint = (FingerprintConfig)mFingerprint.clone();
            cp.mFaceprint = (FaceprintConfig)mFaceprint.clone();
            cp.mVoiceprint = (VoiceprintConfig)mVoiceprint.clone();
            cp.mStatistics = (StatisticsConfig)mStatistics.clone();
            cp.mUAFAPIConfig = (UAFAPIConfig)mUAFAPIConfig.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }

        return (Object)cp;
    }

    @Override
	public void normalize(Context context) 
	{
		if (mCommon == null) {
			mCommon = new CommonConfig();
		}
		if (mFingerprint == null) {
			mFingerprint = new FingerprintConfig();
		}
		if (mFaceprint == null) {
			mFaceprint = new FaceprintConfig();
		}
		if (mVoiceprint == null) {
			mVoiceprint = new VoiceprintConfig();
		}
		if (mStatistics == null) {
			mStatistics = new StatisticsConfig();
		}
		if (mUAFAPIConfig == null) {
			mUAFAPIConfig = new UAFAPIConfig();
		}

		// Runs after the null checks above, so every section call has a target.
		mCommon.normalize(context);
		mFingerprint.normalize(context);
		mFaceprint.normalize(context);
		mVoiceprint.normalize(context);
		mStatistics.normalize(context);
		mUAFAPIConfig.normalize(context);
	}

	@Override
	public void validate(Context context) throws FSException 
	{
		// Sections are checked in this fixed order and the first FSException thrown stops the
		// rest; a null section is skipped rather than reported.
		if (mCommon != null) {
			mCommon.validate(context);
		}

		if (mFingerprint != null) {
			mFingerprint.validate(context);
		}

		if (mFaceprint != null) {
			mFaceprint.validate(context);
		}
		if (mVoiceprint != null) {
			mVoiceprint.validate(context);
		}
		if (mStatistics != null) {
			mStatistics.validate(context);
		}
		if (mUAFAPIConfig != null) {
			mUAFAPIConfig.validate(context);
		}
	}

    public final static String KEY_FINGERPRINT = "fingerprint";
    public final static String KEY_FACEPRINT   = "faceprint";
    public final static String KEY_VOICEPRINT  = "voiceprint";

    @SerializedName("common")
    public CommonConfig mCommon;

    @SerializedName(KEY_FINGERPRINT)
    public FingerprintConfig mFingerprint;

    @SerializedName(KEY_FACEPRINT)
    public FaceprintConfig mFaceprint;

    @SerializedName(KEY_VOICEPRINT)
    public VoiceprintConfig mVoiceprint;

    @SerializedName("statistics")
    public StatisticsConfig mStatistics;

    @SerializedName("UAFAPIConfig")
    public UAFAPIConfig mUAFAPIConfig;
}
