/*
 * Root config parsed from JSON, holding the face-print ("ivs") and screen ("fs") sections.
 * normalize creates missing sections and fills their defaults, and validate then checks both.
 */
package com.zenlabex.android.ivscommon.config;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class IVSConfig implements ConfigValidator {
    @SerializedName("ivs")
    public IVSFacePrintConfig mFacePrintConfig;    // IVS 参数配置
    @SerializedName("fs")
    public IVSFsConfig mFs;                        // FS 参数配置
    private Context context;

    public IVSConfig(Context context) {
        setContext(context);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void normalize() {
        if (mFacePrintConfig == null) {
            mFacePrintConfig = new IVSFacePrintConfig();
        }
        mFacePrintConfig.normalize();
        if (mFs == null) {
            mFs = new IVSFsConfig();
        }
        // The fs section needs the context to normalize its screens, and an instance built by Gson
        // has none.
        mFs.setContext(context);
        mFs.normalize();
    }

    @Override
    public void validate() throws IVSConfigException {
        // Relies on normalize having run first; otherwise either section may still be null.
        mFacePrintConfig.validate();
        mFs.setContext(context);
        mFs.validate();
    }
}
