package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.common.LocalizedString;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.ArrayUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.JsonUtils;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facesystem Configration loader.
 *
 */
@Instrumented
public class ConfigLoader
{
	//BioFs config file name
	private static final String CONFIG_RESOURCE_NAME = "fs_config.txt";
	
	private static String KEY_FS_DEMOSETTINGS = "fs_demo_settings";
	//define the default demosettings as empty json string
	private static String DFT_FS_DEMOSETTINGS = "{}";
	
	/**
	 * Static config object. (loaded from json file)
	 */
	public static FSConfig mStaticConfig;
	/**
	 * Config object of partly (dynamically). (loaded from json)
	 */
	public static FSConfig mDynamicConfig;
	
	/**
	 * Config client's overwriter.
	 */
	public static ConfigOverwriter mConfigOverwriter = new ConfigNullOverwriter();

	/**
	 * Config client's overwriter interface.
	 */
	public interface ConfigOverwriter
	{
		/**
		 * 
		 * @param config inner config
		 * @return Overwrited config
		 */
		public FSConfig overwriteConfig(FSConfig config);
	}
	
	/**
	 * Dummy Config overwriter.
	 */
	public static class ConfigNullOverwriter implements ConfigOverwriter
	{
		/**
		 * Does nothing
		 * @param config inner config
		 * @return inner config intacly.
		 */
		@Override
		public FSConfig overwriteConfig(FSConfig config)
		{
			return config;
		}
	};
	
	/**
	 * @brief Load the config from const file("fs_config.txt").
	 *        This method will be called by other layer's library project.
	 * @throw FSException if config file is bogus.
	 * @return Loaded FSConfig object.
	 */
	public static synchronized FSConfig load(Context context) throws FSException
	{
		// After the first load the cached dynamic config is returned, and the asset is read only
		// once. ConfigNullOverwriter hands back the cached object itself, so callers share it.
		// BioFileModeOverwriter returns a modified copy instead.
		if (mDynamicConfig != null)
		{
			return mConfigOverwriter.overwriteConfig(mDynamicConfig);
		}
		// The parsed asset becomes the static baseline. The dynamic config starts as its clone, so
		// later dynamic loads never change the baseline.
		String json = Common.readAssetsText(context, CONFIG_RESOURCE_NAME);
		FSConfig staticConfig = load(context, json);
		mStaticConfig = staticConfig;
		mDynamicConfig = (FSConfig)staticConfig.clone();
		return mConfigOverwriter.overwriteConfig(mDynamicConfig);
	}
	
	/**
	 * Load config json for debugging.
	 * @param context Android App context
	 * @param json Configuration json string
	 * @throws FSException if json string is bogus.
	 */
    public static synchronized void loadConfigDebug(Context context, String json) throws FSException {
        mStaticConfig = ConfigLoader.load(context, json);
        // load(context, json) has already normalized this config, so this second pass changes
        // nothing.
        mStaticConfig.normalize(context);
        mDynamicConfig = (FSConfig) mStaticConfig.clone();
    }
	
	/***
	 * @brief Load the config runtime.
	 * @param json Configuration json string
	 * @return Loaded FSConfig object.if json string is null, return default configuration
	 * @throw FSException if config file is bogus.
	 */
	public static synchronized FSConfig loadDynamic(Context context, String json) throws FSException
	{
		// Makes sure mStaticConfig is set, reading the asset on the first call.
		load(context);
		
		//the dynamic config json's default value should always refer to the static config value
		FSConfig dyConfig = (FSConfig)mStaticConfig.clone();
		//User do not set dynamic config, should return default dynamic config object as current
		if (json == null)
		{
			mDynamicConfig = dyConfig;
			return mConfigOverwriter.overwriteConfig(mDynamicConfig);
		}
		
		//Json object can be parsed partly, the configuration will be overwrite with json object's value
		//if json object does not contain FaceprintViewConfig's value, the config's FaceprintViewConfig class object's value should be reserved
		try
		{
			// Only the three faceprint view sections are taken from this parsed object. All other
			// sections of dyConfig stay as in the static config, whatever the JSON says.
			FSConfig dynamicConfig = GsonInstrumentation.fromJson(new Gson(), json, FSConfig.class);
			// Gson returns null for empty input. The static copy is then returned without being
			// stored as the dynamic config.
			if (dynamicConfig == null)
			{
				return mConfigOverwriter.overwriteConfig(dyConfig);
			}
			
			// The raw JSONObject is used to tell keys actually present in the JSON apart from
			// values that Gson left at their class defaults.
			JSONObject jsonObj = new JSONObject(json);
			//faceprint specail process
			mergeFaceprintViewConfig(dyConfig.mFaceprint.mConfigView, dynamicConfig.mFaceprint.mConfigView, jsonObj, new String[] { "faceprint", "config_view" });
			mergeFaceprintViewConfig(dyConfig.mFaceprint.mFidoRegView, dynamicConfig.mFaceprint.mFidoRegView, jsonObj, new String[] { "faceprint", "fidoreg_view" });
			mergeFaceprintViewConfig(dyConfig.mFaceprint.mFidoAuthView, dynamicConfig.mFaceprint.mFidoAuthView, jsonObj, new String[] { "faceprint", "fidoauth_view" });
		}
		catch (JsonParseException e)
		{
			// Both parse failures are reported as FSException with code 4.
			throw new FSException("IllegalArgumentException", e.getMessage(), 4);
		}
		catch (JSONException e)
		{
			throw new FSException("IllegalArgumentException", e.getMessage(), 4);
		}
		
		//Faceprint process the default value as the page settings, so need call normalize again
		dyConfig.normalize(context);
		// A config that fails validation throws before it is stored, and the previous dynamic
		// config stays current.
		dyConfig.validate(context);
		
		//save dynamic config object as current
		mDynamicConfig = dyConfig;
		return mConfigOverwriter.overwriteConfig(mDynamicConfig);
	}

	/**
	 * @brief Merge the local value json object into saved FaceprintViewConfig class object.
	 * @param dyStaticConfig Saved config object, which is managed by application class
	 * @param dynamicConfig Faceprint viewconfig object created from json object, which would overwrite application's dynamic config object
	 * @param jObj Json object to fill into config class 
	 * @param jsonPath Faceprint config json field path obj.fields[0].fields[1]...
	 */
	private static void mergeFaceprintViewConfig(FaceprintConfig.FaceprintViewConfig dyStaticConfig, FaceprintConfig.FaceprintViewConfig dynamicConfig, JSONObject jObj, String[] jsonPath)
	{
		// A field is taken from the parsed object only when JsonUtils.hasValue reports its path.
		// For example, {"faceprint","config_view","verify_score"} must be present. Otherwise the
		// static value stays.
		dyStaticConfig.mVerifyScore = JsonUtils.hasValue(jObj, ArrayUtils.concat(jsonPath, new String[] { "verify_score" })) ? dynamicConfig.mVerifyScore : dyStaticConfig.mVerifyScore;
		dyStaticConfig.mWindowStyle = JsonUtils.hasValue(jObj, ArrayUtils.concat(jsonPath, new String[] { "window_style" })) ? dynamicConfig.mWindowStyle : dyStaticConfig.mWindowStyle;
		dyStaticConfig.mReverbDispTime = JsonUtils.hasValue(jObj, ArrayUtils.concat(jsonPath, new String[] { "reverb_disp_time" })) ? dynamicConfig.mReverbDispTime : dyStaticConfig.mReverbDispTime;
		dyStaticConfig.mAutoCloseTime = JsonUtils.hasValue(jObj, ArrayUtils.concat(jsonPath, new String[] { "auto_close_time" })) ? dynamicConfig.mAutoCloseTime : dyStaticConfig.mAutoCloseTime;
		dyStaticConfig.mRecoTrigger = JsonUtils.hasValue(jObj, ArrayUtils.concat(jsonPath, new String[] { "recognition_trigger" })) ? dynamicConfig.mRecoTrigger : dyStaticConfig.mRecoTrigger;
		// Liveness is merged field by field, so setting one liveness key in JSON leaves the other
		// liveness values from the static config.
		dyStaticConfig.mLiveness.mType = (JsonUtils.hasValue(jObj, ArrayUtils.concat(jsonPath, new String[] { "liveness", "type" })) ? dynamicConfig.mLiveness : dyStaticConfig.mLiveness).mType;
		dyStaticConfig.mLiveness.mActionCount = (JsonUtils.hasValue(jObj, ArrayUtils.concat(jsonPath, new String[] { "liveness", "action_count" })) ? dynamicConfig.mLiveness : dyStaticConfig.mLiveness).mActionCount;
		dyStaticConfig.mLiveness.mActionTimeout = (JsonUtils.hasValue(jObj, ArrayUtils.concat(jsonPath, new String[] { "liveness", "action_time_out" })) ? dynamicConfig.mLiveness : dyStaticConfig.mLiveness).mActionTimeout;
		dyStaticConfig.mLiveness.mMustKeepFace = (JsonUtils.hasValue(jObj, ArrayUtils.concat(jsonPath, new String[] { "liveness", "must_keep_face" })) ? dynamicConfig.mLiveness : dyStaticConfig.mLiveness).mMustKeepFace;
		dyStaticConfig.mLiveness.mActions = (JsonUtils.hasValue(jObj, ArrayUtils.concat(jsonPath, new String[] { "liveness", "actions" })) ? dynamicConfig.mLiveness : dyStaticConfig.mLiveness).mActions;
		dyStaticConfig.mLiveness.mSecretAction = (JsonUtils.hasValue(jObj, ArrayUtils.concat(jsonPath, new String[] { "liveness", "secret_action" })) ? dynamicConfig.mLiveness : dyStaticConfig.mLiveness).mSecretAction;
	}

	/**
	 * @brief Release dynamic config instance.
	 */
	public static synchronized void reset()
	{
		//do nothing
	}
	
	/**
	 * @brief set ConfigOverwriter instance.
	 * @param configOverwriter configOverwriter instance, or null means ConfigNullOverwriter.
	 */
	public static void setConfigOverwriter(ConfigOverwriter configOverwriter)
	{
		// A null overwriter restores pass-through behavior, so mConfigOverwriter is never null.
		if (configOverwriter == null)
		{
			mConfigOverwriter = new ConfigNullOverwriter();
		}
		else
		{
			mConfigOverwriter = configOverwriter;
		}
	}
	
	public static synchronized FSConfig load(Context context, String json) throws FSException
	{
		try
		{
			FSConfig config = null;
			// A null json yields an all-default FSConfig. A JSON text that Gson parses to null is
			// reported with FS_EMSG_01705.
			if (json == null)
			{
				config = new FSConfig();
			}
			else
			{
				config = GsonInstrumentation.fromJson(new Gson(), json, FSConfig.class);
				if (config == null)
				{
					throw new FSException("IllegalArgumentException", LocalizedString.load("FS_EMSG_01705"), 4);
				}
			}
			// normalize runs first so that validate sees defaults in place of nulls.
			config.normalize(context);
			config.validate(context);
			return config;
		}
		catch (FSException fe)
		{
			// An FSException is rethrown as is, keeping its own message and code. Any other
			// exception, for example from Gson, is wrapped with code 4.
			throw fe;
		}
		catch (Exception e)
		{
			throw new FSException("IllegalArgumentException", e.getMessage(), 4);
		}
	}
	
	
	/**
	 * @brief Reload config for testing purpose.
	 * @param json Json string to load
	 */
	public static synchronized void validate(Context context, String json) throws FSException
	{
		//validate this json string by calling constructor and ignore the return value
		ConfigLoader.load(context, json);
	}
}
