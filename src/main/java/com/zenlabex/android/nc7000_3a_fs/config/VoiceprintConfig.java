/*
 * Holds the voiceprint authenticator's settings, which Gson fills from JSON keys, plus three
 * per-screen view settings held in a nested class. The usual order is normalize then validate:
 * normalize replaces null fields with the constructor defaults, and validate throws an FSException
 * at the first failing check, covering this class, then the superclass, then each view. A static
 * key that all instances share picks which of the three views getCurrentViewConfig returns.
 * Constructing any instance, or calling normalize, resets that key to the config view. dump writes
 * every value to the debug log.
 */
package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.LocalizedString;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckClassPath;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMax;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMin;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckNop;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import com.google.gson.annotations.SerializedName;

public class VoiceprintConfig extends AuthntrConfig {

	/**
	 * JSON keys bound to the fields through SerializedName; the last three also serve as the
	 * values of mCurrViewConfigKey.
	 */
	public static final String KEY_VOICEPRINT_VOICEPRINT_MAX_COUNT = "voiceprint_max_count";
	public static final String KEY_VOICEPRINT_FEATURE_MAX_COUNT = "feature_max_count";
	public static final String KEY_VOICEPRINT_AUTO_REGISTRATION = "auto_registration";
	public static final String KEY_VOICEPRINT_CONFIG_VIEW = "config_view";
	public static final String KEY_VOICEPRINT_FIDOREG_VIEW = "fidoreg_view";
	public static final String KEY_VOICEPRINT_FIDOAUTH_VIEW = "fidoauth_view";
	/**
	 * Static, so every instance shares one selection; it is written by the constructor, by
	 * normalize and by setCurrentViewConfigKey.
	 */
	public static String mCurrViewConfigKey;
	/**
	 * Both counts are checked against bounds 1 and 2000 and default to 1, since each default is
	 * chained back to MIN_VOICEPRINT_MAX_COUNT.
	 */
	private static final Long MIN_VOICEPRINT_MAX_COUNT 	 = 1L;
	private static final Long MAX_VOICEPRINT_MAX_COUNT 	 = 2000L;
	private static final Long MIN_VOICEFEATURE_MAX_COUNT = MIN_VOICEPRINT_MAX_COUNT;
	private static final Long MAX_VOICEFEATURE_MAX_COUNT = MAX_VOICEPRINT_MAX_COUNT;
	private static final Long DFT_VOICEPRINT_MAX_COUNT   = MIN_VOICEFEATURE_MAX_COUNT;
	private static final Long DFT_VOICEFEATURE_MAX_COUNT = DFT_VOICEPRINT_MAX_COUNT;
	private static final Boolean DFT_AUTO_REGISTRATION = true;

	/**
	 * The initializers give the defaults for keys absent from the JSON; a key given as explicit
	 * null leaves the field null until normalize runs.
	 */
	@SerializedName(KEY_VOICEPRINT_VOICEPRINT_MAX_COUNT)
	public Long mVoiceprintMaxCount = DFT_VOICEPRINT_MAX_COUNT;

	@SerializedName(KEY_VOICEPRINT_FEATURE_MAX_COUNT)
	public Long mFeatureMaxCount = DFT_VOICEFEATURE_MAX_COUNT;

	@SerializedName(KEY_VOICEPRINT_AUTO_REGISTRATION)
	public Boolean mAutoRegistration = DFT_AUTO_REGISTRATION;

	/**
	 * The three view configs are separate objects, so each screen can be tuned alone;
	 * getCurrentViewConfig chooses among them.
	 */
	@SerializedName(KEY_VOICEPRINT_CONFIG_VIEW)
	public VoiceprintViewConfig mConfigView = new VoiceprintViewConfig();

	@SerializedName(KEY_VOICEPRINT_FIDOREG_VIEW)
	public VoiceprintViewConfig mFidoRegView = new VoiceprintViewConfig();

	@SerializedName(KEY_VOICEPRINT_FIDOAUTH_VIEW)
	public VoiceprintViewConfig mFidoAuthView = new VoiceprintViewConfig();

	/**
	 * Synchronized on the class, so threads setting the shared key do so one at a time.
	 */
	public static synchronized void setCurrentViewConfigKey(String key) {
		mCurrViewConfigKey = key;
	}

	/**
	 * Setting the key here means every new instance, including the default copy made inside
	 * normalize, puts the selection back to the config view.
	 */
	public VoiceprintConfig() {
		super();
		setCurrentViewConfigKey(KEY_VOICEPRINT_CONFIG_VIEW);
	}

	@Override
	public Object clone() {
		// The views are replaced by their own clones below so the copy shares no view object with
		// this one; VoiceprintViewConfig.clone is a field-by-field copy.
		VoiceprintConfig clonedConfig = (VoiceprintConfig)super.clone();
		AuthntrConfig authntrConfig   = (AuthntrConfig)super.clone();
		if(clonedConfig != null) {
			// ViewConfig
			clonedConfig.mConfigView   = (VoiceprintViewConfig) mConfigView.clone();
			clonedConfig.mFidoRegView  = (VoiceprintViewConfig) mFidoRegView.clone();
			clonedConfig.mFidoAuthView = (VoiceprintViewConfig) mFidoAuthView.clone();

			if(authntrConfig != null) {
				// The transaction display value is taken from a second superclass clone rather
				// than left as set in clonedConfig.
				clonedConfig.mTransactionDisplay = authntrConfig.mTransactionDisplay;
			}

		}

		return clonedConfig;
	}

	@Override
	public void dump() {
		Logger.d("## VoiceprintConfig");
		// Each appendAndLog call logs its builder and returns a fresh one with the next label.
		// With defaults this logs "mVoiceprintMaxCount=1", then "mFeatureMaxCount=1", and the
		// outer call logs "mAutoRegistration=true".
		Logger.d(DumpFormatter.appendAndLog(DumpFormatter.appendAndLog(new StringBuilder("mVoiceprintMaxCount="), mVoiceprintMaxCount, "mFeatureMaxCount="),
				mFeatureMaxCount, "mAutoRegistration=").append(mAutoRegistration).toString());
		
		super.dump();

		Logger.d("■ ConfigView");
		mConfigView.dump();
		Logger.d("■ FidoRegView");
		mFidoRegView.dump();
		Logger.d("■ FidoAuthView");
		mFidoAuthView.dump();
	}

	/**
	 * Any key other than the two FIDO keys, null included, falls through to mConfigView.
	 */
	public VoiceprintViewConfig getCurrentViewConfig() {
		if(KEY_VOICEPRINT_FIDOREG_VIEW.equals(mCurrViewConfigKey)) {
			return mFidoRegView;
		} else if(KEY_VOICEPRINT_FIDOAUTH_VIEW.equals(mCurrViewConfigKey)) {
			return mFidoAuthView;
		}

		return mConfigView;
	}

	@Override
	public void normalize(Context context) {
		// A freshly built instance supplies the defaults; building it also resets the shared view
		// key as a side effect.
		VoiceprintConfig dftConfig = new VoiceprintConfig();
		mVoiceprintMaxCount = (mVoiceprintMaxCount == null) ? dftConfig.mVoiceprintMaxCount : mVoiceprintMaxCount;
		mFeatureMaxCount = (mFeatureMaxCount == null) ? dftConfig.mFeatureMaxCount : mFeatureMaxCount;
		mAutoRegistration = (mAutoRegistration == null) ? dftConfig.mAutoRegistration : mAutoRegistration;
		
		super.normalize(context);

		mConfigView.normalize(context);
		mFidoRegView.normalize(context);
		mFidoAuthView.normalize(context);
		// The key is reset here as well, so after normalize getCurrentViewConfig returns
		// mConfigView until the key is set again.
		setCurrentViewConfigKey(KEY_VOICEPRINT_CONFIG_VIEW);
	}

	@Override
	public void validate(Context context) throws FSException {
		// Each spec pairs a checker with error code 4 and a localized message; the minimum and
		// maximum checks on one field share the same message.
		ValueCheckSpec vccs[] = {
				new ValueCheckSpec(new CheckMin<>(mVoiceprintMaxCount, MIN_VOICEPRINT_MAX_COUNT),
						4, LocalizedString.load("FS_EMSG_01800")),
				new ValueCheckSpec(new CheckMax<>(mVoiceprintMaxCount, MAX_VOICEPRINT_MAX_COUNT),
						4, LocalizedString.load("FS_EMSG_01800")),
				new ValueCheckSpec(new CheckMin<>(mFeatureMaxCount, MIN_VOICEFEATURE_MAX_COUNT),
						4, LocalizedString.load("FS_EMSG_01801")),
				new ValueCheckSpec(new CheckMax<>(mFeatureMaxCount, MAX_VOICEFEATURE_MAX_COUNT),
						4, LocalizedString.load("FS_EMSG_01801")),
		};

		// Checks run in array order and the first whose check returns false throws, so later
		// checks, the superclass and the views are not validated.
		for(ValueCheckSpec vccs1 : vccs) {
			if(!vccs1.checker.check()) {
				throw new FSException("IllegalArgumentException", vccs1.errorMsg,
						vccs1.errorCode);
			}
		}

		// The superclass and then each view are validated only after this class's own counts pass.
		super.validate(context);

		mConfigView.validate(context);
		mFidoRegView.validate(context);
		mFidoAuthView.validate(context);
	}

	/**
	 * Settings for one voiceprint screen, with its own defaults, null repair and range checks;
	 * VoiceprintConfig keeps three instances of it.
	 */
	public static class VoiceprintViewConfig implements ConfigValidator, Cloneable {

		public static final String KEY_VOICEPRINT_VERIFY_SCORE 	  = "verify_score";
		public static final String KEY_VOICEPRINT_AUTO_CLOSE_TIME = "auto_close_time";
		public static final String KEY_VOICEPRINT_AUTO_START 	  = "auto_start";
		public static final String KEY_VOICEPRINT_NUMBER_OF_RETRY = "number_of_retry";
		public static final String KEY_VOICEPRINT_REVERB_DISP_TIME = "reverb_disp_time";
		public static final String KEY_VOICEPRINT_RECOGNITION_SCREEN = "recognition_screen";

		/**
		 * The verify score is compared against bounds 0.0 and 1.0 and the auto close time against
		 * 1 and 30. The retry count has only a lower bound of 0. The reverb display time is
		 * compared against 0 and 30000.
		 */
		private static final Float  MIN_VOICEPRINT_VERIFY_SCORE 	 = 0.0f;
		private static final Float  MAX_VOICEPRINT_VERIFY_SCORE 	 = 1.0f;
		private static final Long   MIN_VOICEPRINT_AUTO_CLOSE_TIME 	 = 1L;
		private static final Long   MAX_VOICEPRINT_AUTO_CLOSE_TIME 	 = 30L;
		private static final Long   MIN_VOICEPRINT_NUMBER_OF_RETRY  = 0L;
		private static final Long   MIN_VOICEPRINT_REVERB_DISP_TIME = MIN_VOICEPRINT_NUMBER_OF_RETRY;
		private static final Long   MAX_VOICEPRINT_REVERB_DISP_TIME = 30000L;

		private static final Float  DFT_VOICEPRINT_VERIFY_SCORE     = 0.5f;
		private static final Long   DFT_VOICEPRINT_AUTO_CLOSE_TIME  = 10L;
		private static final Boolean DFT_VOICEPRINT_AUTO_START 		= false;
		private static final Long   DFT_VOICEPRINT_NUMBER_OF_RETRY  = 2L;
		private static final Long   DFT_VOICEPRINT_REVERB_DISP_TIME = 500L;
		private static final String DFT_VOICEPRINT_RECOGNITION_SCREEN = null;

		/**
		 * Defaults: score 0.5, close time 10, auto start false, 2 retries, reverb time 500 and no
		 * recognition screen.
		 */
		@SerializedName(KEY_VOICEPRINT_VERIFY_SCORE)
		public Float mVerifyScore = DFT_VOICEPRINT_VERIFY_SCORE;

		@SerializedName(KEY_VOICEPRINT_AUTO_CLOSE_TIME)
		public Long mAutoCloseTime = DFT_VOICEPRINT_AUTO_CLOSE_TIME;

		@SerializedName(KEY_VOICEPRINT_AUTO_START)
		public Boolean mAutoStart = DFT_VOICEPRINT_AUTO_START;

		@SerializedName(KEY_VOICEPRINT_NUMBER_OF_RETRY)
		public Long mNumberOfRetry = DFT_VOICEPRINT_NUMBER_OF_RETRY;

		@SerializedName(KEY_VOICEPRINT_REVERB_DISP_TIME)
		public Long mReverbDispTime = DFT_VOICEPRINT_REVERB_DISP_TIME;

		@SerializedName(KEY_VOICEPRINT_RECOGNITION_SCREEN)
		public String mRecognitionScreen = DFT_VOICEPRINT_RECOGNITION_SCREEN;

		@Override
		public Object clone() {
			// The class implements Cloneable, so super.clone returns a field-by-field copy and the
			// catch block is not reached in practice.
			Object clone = null;

			try {
				clone = super.clone();
			} catch (CloneNotSupportedException e) {
				// do nothing
			}
			return clone;
		}

		public void dump() {
			Logger.d("## VoiceprintViewConfig");
			Logger.d("mVerifyScore" + mVerifyScore);

			// Same chaining as the outer dump: the first call logs "mAutoCloseTime=10" with
			// defaults and returns a builder that the outer call finishes with mAutoStart.
			Logger.d(DumpFormatter.appendAndLog(new StringBuilder("mAutoCloseTime="), mAutoCloseTime, "mAutoStart=")
					.append(mAutoStart).toString());
			Logger.d(DumpFormatter.appendAndLog(DumpFormatter.appendAndLog(new StringBuilder("mNumberOfRetry="), mNumberOfRetry, "mReverbDispTime="), mReverbDispTime, "mRecognitionScreen=")
					.append(mRecognitionScreen).toString());
		}

		public void normalize(Context context) {
			VoiceprintViewConfig dftConfig = new VoiceprintViewConfig();
			mVerifyScore = (mVerifyScore == null) ? dftConfig.mVerifyScore : mVerifyScore;
			mAutoCloseTime = (mAutoCloseTime == null) ? dftConfig.mAutoCloseTime : mAutoCloseTime;
			mAutoStart = (mAutoStart == null) ? dftConfig.mAutoStart : mAutoStart;
			mNumberOfRetry = (mNumberOfRetry == null) ? dftConfig.mNumberOfRetry : mNumberOfRetry;
			mReverbDispTime = (mReverbDispTime == null) ? dftConfig.mReverbDispTime : mReverbDispTime;
			// A null screen stays null, because its default is null too.
			mRecognitionScreen = (mRecognitionScreen == null) ? dftConfig.mRecognitionScreen : mRecognitionScreen;
		}

		public void validate(Context context) throws FSException {
			// The recognition screen check is picked by CheckEmpty's result: when it returns true
			// the value goes through CheckClassPath, otherwise through CheckNop. Either way a
			// failure reports FS_EMSG_01744.
			ValueCheckSpec vccs[] = {
				new ValueCheckSpec(new CheckMin<>(mVerifyScore, MIN_VOICEPRINT_VERIFY_SCORE),
						4, LocalizedString.load("FS_EMSG_01802")),
				new ValueCheckSpec(new CheckMax<>(mVerifyScore, MAX_VOICEPRINT_VERIFY_SCORE),
						4, LocalizedString.load("FS_EMSG_01802")),
				new ValueCheckSpec(new CheckMin<>(mAutoCloseTime, MIN_VOICEPRINT_AUTO_CLOSE_TIME),
						4, LocalizedString.load("FS_EMSG_01804")),
				new ValueCheckSpec(new CheckMax<>(mAutoCloseTime, MAX_VOICEPRINT_AUTO_CLOSE_TIME),
						4, LocalizedString.load("FS_EMSG_01804")),
				new ValueCheckSpec(new CheckMin<>(mNumberOfRetry, MIN_VOICEPRINT_NUMBER_OF_RETRY),
						4, LocalizedString.load("FS_EMSG_01806")),
				new ValueCheckSpec(new CheckMin<>(mReverbDispTime, MIN_VOICEPRINT_REVERB_DISP_TIME),
						4, LocalizedString.load("FS_EMSG_01805")),
				new ValueCheckSpec(new CheckMax<>(mReverbDispTime, MAX_VOICEPRINT_REVERB_DISP_TIME),
						4, LocalizedString.load("FS_EMSG_01805")),
				(new CheckEmpty(mRecognitionScreen).check()) ?
						new ValueCheckSpec(new CheckClassPath(mRecognitionScreen),
								4, LocalizedString.load("FS_EMSG_01744")) :
						new ValueCheckSpec(new CheckNop(mRecognitionScreen),
								4, LocalizedString.load("FS_EMSG_01744")),
			};
			// As in the outer validate, the first failed check throws with that spec's message and
			// code, and any checks after it are skipped.
			for(ValueCheckSpec vccs1 : vccs) {
				if(!vccs1.checker.check()) {
					throw new FSException("IllegalArgumentException", vccs1.errorMsg,
							vccs1.errorCode);
				}
			}
		}
	}
}
