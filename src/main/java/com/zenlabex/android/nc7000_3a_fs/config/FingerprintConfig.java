/*
 * Fingerprint section of the configuration; it reuses AuthntrConfig for dump, normalize and
 * validate, and dump adds a heading line first.
 */
package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

public class FingerprintConfig extends AuthntrConfig {

    /**
     * Clones through AuthntrConfig twice and, when both copies are non-null, sets the first copy's
     * mTransactionDisplay from the second before returning the first.
     */
    @Override
    public Object clone()
    {
        FingerprintConfig cp = (FingerprintConfig)super.clone();
        AuthntrConfig base = (AuthntrConfig)super.clone();
        if (cp != null && base != null) {
            cp.mTransactionDisplay = base.mTransactionDisplay;
        }
        return (Object)cp;
    }

	@Override
	public void dump()
	{
		Logger.d("## FingerprintConfig");
		super.dump();
	}

	@Override
	public void normalize(Context context)
	{
		super.normalize(context);
	}

	@Override
	public void validate(Context context) throws FSException
	{
		super.validate(context);
	}

}
