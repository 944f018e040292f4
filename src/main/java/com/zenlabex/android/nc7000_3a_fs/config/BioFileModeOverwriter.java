package com.zenlabex.android.nc7000_3a_fs.config;

/**
 * Bio file mode config overwriter.
 * <p>
 * Overwrite config as follow.
 * <p>
 * <pre>
 *     common.mBioSubMode = BIO_SUB_MODE_FILE
 *     common.mSkipAuthntrConfirm = true
 *     faceprint.mAutoRegistration = true
 *     
 *     faceprint.mFidoRegView.mWindowStyle = 1
 *     faceprint.mFidoRegView.mAttentionMode = 0
 *     faceprint.mFidoRegView.mRecoTrigger = 1
 *     faceprint.mFidoRegView.mSeeCenterTime = 0
 *     faceprint.mFidoRegView.mAutoCloseTime = 1
 *     faceprint.mFidoRegView.mLiveness.mType = 0
 *     faceprint.mFidoRegView.mFaceLiveness.mStillLiveness.mEnable = false
 *     faceprint.mFidoRegView.mFullscreenConfig.mNumberOfRetry = 0
 *     faceprint.mFidoRegView.mUsesFastDetection = 0
 * </pre>
 */
public class BioFileModeOverwriter implements ConfigLoader.ConfigOverwriter
{
	/**
	 * Does override.
	 * @param config FS config
	 * @return copy of config
	 */
	@Override
	public FSConfig overwriteConfig(FSConfig config)
	{
		// A null config is passed through as is, with no overwrite.
		if (config == null)
		{
			return config;
		}
		// Every change below goes to the returned clone, not to the argument. The nested view and
		// liveness objects are changed through that copy, so this relies on FSConfig.clone copying
		// them.
		FSConfig copy = (FSConfig)config.clone();
		copy.mCommon.mBioSubMode = CommonConfig.BIO_SUB_MODE_FILE;
		copy.mCommon.mSkipAuthntrConfirm = true;
		copy.mFaceprint.mAutoRegistration = true;
		// These values are fixed in file mode and win over anything loaded from JSON. They are
		// applied each time ConfigLoader hands out a config.
		copy.mFaceprint.mFidoRegView.mWindowStyle = 1L;
		copy.mFaceprint.mFidoRegView.mAttentionMode = 0L;
		copy.mFaceprint.mFidoRegView.mRecoTrigger = 1L;
		copy.mFaceprint.mFidoRegView.mSeeCenterTime = 0L;
		copy.mFaceprint.mFidoRegView.mAutoCloseTime = 1L;
		copy.mFaceprint.mFidoRegView.mLiveness.mType = 0L;
		copy.mFaceprint.mFidoRegView.mFaceLiveness.mStillLiveness.mEnable = false;
		copy.mFaceprint.mFidoRegView.mFullscreenConfig.mNumberOfRetry = 0L;
		copy.mFaceprint.mFidoRegView.mUsesFastDetection = 0L;
		return copy;
	}
}
