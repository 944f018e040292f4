/*
 * Holds the client vendor name and the client major and minor version numbers read from JSON.
 * normalize fills a missing vendor from the localized string FS_UAFAPI_vendor and sets the version
 * to 1.5 when neither number is given. validate then checks each number against a minimum of 0,
 * throwing FSException with code 4 and a separate message for major and minor. dump logs the
 * vendor on one line and both version numbers on another.
 */
package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.LocalizedString;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMin;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import com.google.gson.annotations.SerializedName;

public class UAFAPIConfig implements ConfigValidator, Cloneable {

    private final static Long MIN_CLIENT_MAJOR_VERSION = 0L;
    private final static Long MIN_CLIENT_MINOR_VERSION = 0L;

    @SerializedName("client_vendor")
    public String mClientVendor = null;

    @SerializedName("client_major_version")
    public Long mClientMajorVersion = null;

    @SerializedName("client_minor_version")
    public Long mClientMinorVersion = null;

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

    public void dump () {
        Logger.d("## UAFAPIConfig");
        Logger.d("mClientVendor=" + mClientVendor);
        StringBuilder builder = new StringBuilder();
        builder.append("mClientMajorVersion=");
        builder = DumpFormatter.appendAndLog(builder, mClientMajorVersion, "mClientMinorVersion=");
        builder.append(mClientMinorVersion);
        Logger.d(builder.toString());
    }

    @Override
    public void normalize(Context context) {
        mClientVendor = mClientVendor == null ? LocalizedString.load("FS_UAFAPI_vendor") : mClientVendor;
        // The defaults apply only when both are null; if just one is given, e.g. major 2 with no
        // minor, both stay as they are and the missing one reaches validate as null.
        if ((mClientMajorVersion == null) && (mClientMinorVersion == null)) {
            mClientMajorVersion = 1L;
            mClientMinorVersion = 5L;
        }
    }

    @Override
    public void validate(Context context) throws FSException {
        // Major is checked before minor, so when both are below 0 only the major message is
        // reported.
        ValueCheckSpec[] specs = new ValueCheckSpec[] {
            new ValueCheckSpec(new CheckMin<>(mClientMajorVersion, MIN_CLIENT_MAJOR_VERSION),
                    4, LocalizedString.load("FS_EMSG_01721")),
            new ValueCheckSpec(new CheckMin<>(mClientMinorVersion, MIN_CLIENT_MINOR_VERSION),
                    4, LocalizedString.load("FS_EMSG_01722")),
        };
        for (ValueCheckSpec spec : specs) {
            if (!spec.checker.check()) {
                throw new FSException("IllegalArgumentException", spec.errorMsg,
                        spec.errorCode);
            }
        }
    }
}
