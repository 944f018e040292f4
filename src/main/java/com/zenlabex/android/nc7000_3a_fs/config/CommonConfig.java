package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

/**
 * FS Common config parameters.
 */
public class CommonConfig implements ConfigValidator, Cloneable
{
	/**
	 * BIO_SUB_MODE_NORMAL (1) is the default, and BioFileModeOverwriter switches to
	 * BIO_SUB_MODE_FILE (2).
	 */
	public static final Long BIO_SUB_MODE_NORMAL = 1L;
	public static final Long BIO_SUB_MODE_FILE = 2L;
	/**
	 * DFT_ENABLE_USER_VERIFICATION_INDEX default value : false.
	 */
	private final Boolean DFT_ENABLE_USER_VERIFICATION_INDEX = false;
	/**
	 * DFT_STRICT_FACETID_AUTH default value : true.
	 */
	private final Boolean DFT_STRICT_FACETID_AUTH = true;
	/**
	 * DFT_ENABLE_LOCATION default value : DFT_ENABLE_USER_VERIFICATION_INDEX.
	 */
	private final Boolean DFT_ENABLE_LOCATION = DFT_ENABLE_USER_VERIFICATION_INDEX;
	/**
	 * DFT_FEATURE_CURRENT_SET default value : DFT_ENABLE_LOCATION.
	 */
	private final Boolean DFT_FEATURE_CURRENT_SET = DFT_ENABLE_LOCATION;
	/**
	 * DFT_BIO_FILE_MODE default value : 1(BIO_SUB_MODE_NORMAL).
	 */
	private final Long DFT_BIO_FILE_MODE = BIO_SUB_MODE_NORMAL;
	/**
	 * DFT_SKIP_AUTHNTR_CONFIRM default value : DFT_FEATURE_CURRENT_SET.
	 */
	private final Boolean DFT_SKIP_AUTHNTR_CONFIRM = DFT_FEATURE_CURRENT_SET;

	/**
	 * Mode to process of performing verification and registration.
	 */
	@SerializedName("bio_sub_mode")
	public Long mBioSubMode = DFT_BIO_FILE_MODE;
    /**
     * Is config onetime/person confirm disabled ?
     */
	@SerializedName("skip_authntr_confirm")
	public Boolean mSkipAuthntrConfirm = DFT_SKIP_AUTHNTR_CONFIRM;
	/**
	 * Enable user verification index.
	 */
	@SerializedName("enable_user_verification_index")
	public Boolean mEnableUserVerificationIndex = DFT_ENABLE_USER_VERIFICATION_INDEX;
	/**
	 *   Strict facet ID authentication.
	 */
	@SerializedName("strict_facetid_auth")
	public Boolean mStrictFacetidAuth = DFT_STRICT_FACETID_AUTH;
	/**
	 *   Enable location.
	 */
	@SerializedName("enable_location")
	public Boolean mEnableLocation = DFT_ENABLE_LOCATION;
	
	/**
	 *   Use the current feature set.
	 */
	@SerializedName("feature_current_set")
	public Boolean mFeatureCurrentSet = DFT_FEATURE_CURRENT_SET;

	/**
	 *  make a copy.
	 *  @return created instance
	 */
	@Override
	public Object clone()
	{
		CommonConfig copy = null;
		try
		{
			// A shallow copy is enough because every field is an immutable Boolean or Long.
			copy = (CommonConfig)super.clone();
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
		Logger.d("## CommonConfig");
		Logger.d("mEnableUserVerificationIndex=" + mEnableUserVerificationIndex);
		Logger.d("mStrictFacetidAuth=" + mStrictFacetidAuth);
		Logger.d("mEnableLocation=" + mEnableLocation);
		Logger.d("mFeatureCurrentSet" + mFeatureCurrentSet);
        // Logs the sub mode and the confirm flag on one line.
        Logger.d("mBioSubMode" + mBioSubMode + "mSkipAuthntrConfirm" + mSkipAuthntrConfirm);
	}

	/***
	 * @brief Lost data is filled with default value.
	 * @param context Android App context.
	 */
	@Override
	public void normalize(Context context)
	{
		// Each instance carries the DFT_* fields. They are instance fields, and the field
		// initializers run in declaration order, so each DFT_* must stay declared above the field
		// that uses it. Through the chain, location, current feature set and skip-confirm all
		// default to false, strict facet ID defaults to true, and the sub mode defaults to 1.
		CommonConfig defaultConfig = new CommonConfig();
		mEnableUserVerificationIndex = mEnableUserVerificationIndex == null ? defaultConfig.mEnableUserVerificationIndex : mEnableUserVerificationIndex;
		mStrictFacetidAuth = mStrictFacetidAuth == null ? defaultConfig.mStrictFacetidAuth : mStrictFacetidAuth;
		mEnableLocation = mEnableLocation == null ? defaultConfig.mEnableLocation : mEnableLocation;
		mFeatureCurrentSet = mFeatureCurrentSet == null ? defaultConfig.mFeatureCurrentSet : mFeatureCurrentSet;
		mBioSubMode = mBioSubMode == null ? defaultConfig.mBioSubMode : mBioSubMode;
		mSkipAuthntrConfirm = mSkipAuthntrConfirm == null ? defaultConfig.mSkipAuthntrConfirm : mSkipAuthntrConfirm;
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
