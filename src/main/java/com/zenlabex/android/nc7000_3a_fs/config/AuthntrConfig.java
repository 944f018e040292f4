package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.zenlabex.android.nc7000_3a_fs.common.LocalizedString;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSTransactionDisplay;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;

/**
 * Authenticator configurable parameters.
 */
public class AuthntrConfig implements ConfigValidator, Cloneable
{
	/**
	 * default value : null.
	 */
	private static final String DFT_TRANSACTION_DISPLAY = null;
	/**
	 * This is the JSON key, through SerializedName. Renaming it changes which config files are
	 * accepted.
	 */
	public static final String KEY_TRANSACTION_DISPLAY = "transaction_display";
	/**
	 * Transaction display implementation class name.
	 */
	@SerializedName(KEY_TRANSACTION_DISPLAY)
	public String mTransactionDisplay = DFT_TRANSACTION_DISPLAY;
	/**
	 *  make a copy.
	 *  @return created instance
	 */
	@Override
	public Object clone()
	{
		AuthntrConfig copy = null;
		try
		{
			// The shallow copy from Object.clone shares the String with the original, which is
			// fine because Strings are immutable.
			copy = (AuthntrConfig)super.clone();
		}
		catch (CloneNotSupportedException ce)
		{
			return null;
		}
		if (copy != null)
		{
			copy.mTransactionDisplay = mTransactionDisplay;
		}
		return copy;
	}
	
	/**
	 * dump config data to standard output.
	 */
	public void dump()
	{
		Logger.d("## AuthntrConffig");
		Logger.d("mTransactionDisplay=" + mTransactionDisplay);
	}
	
	/***
	 * @brief Lost data is filled with default value.
	 * @param context Android App context
	 */
	@Override
	public void normalize(Context context) 
	{
		AuthntrConfig defaultConfig = new AuthntrConfig();
		// The default is null, so a missing value stays null. validate then decides whether null
		// is acceptable.
		mTransactionDisplay = mTransactionDisplay == null ? defaultConfig.mTransactionDisplay : mTransactionDisplay;
	}

	/***
	 * Validate data.
	 * @throws FSException if data is invalid.
	 * @param context Android App context
	 */
	@Override
	public void validate(Context context) throws FSException
	{
		// When CheckEmpty reports false, no class lookup is done and the config passes.
		if (new CheckEmpty(mTransactionDisplay).check() == false) {
			return;
		}
		// The configured name is passed to Class.forName with FSTransactionDisplay's name. A name
		// that fails the lookup is reported with error code 4.
		if (!ConfigUtils.isClassExists(mTransactionDisplay, FSTransactionDisplay.class.getName()))
		{
			throw new FSException(
					"IllegalArgumentException",
					LocalizedString.load("FS_EMSG_01751"),
					4);
		}
	}
}
