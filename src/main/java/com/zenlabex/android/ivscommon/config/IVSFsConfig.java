/*
 * Holds the per-screen settings from the "fs" JSON section and looks them up by screen id.
 * normalize and validate pass the stored context to each screen and do nothing when the context is
 * unset or the list is empty.
 */
package com.zenlabex.android.ivscommon.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import java.util.ArrayList;
import java.util.List;

public class IVSFsConfig implements ConfigValidator {
    @SerializedName("screens")
    public List<IVSScreenConfig> mScreens = new ArrayList<>();

    private Context context;

    public IVSFsConfig() {
    }

    /**
     * Linear scan that returns the first screen whose id matches; a null or empty id gives null.
     */
    public IVSScreenConfig getScreen(String screen) {
        if (TextUtils.isEmpty(screen)) {
            return null;
        }
        if (mScreens.size() > 0) {
            for (IVSScreenConfig s : mScreens) {
                if (screen.equals(s.mScreenId)) {
                    return s;
                }
            }
        }
        return null;
    }

    /**
     * A screen with id "default" is built when none is listed, but it is not added to mScreens, so
     * each such call creates a new one.
     */
    public IVSScreenConfig getScreenDefault() {
        IVSScreenConfig s = getScreen("default");
        if (s == null) {
            s = new IVSScreenConfig();
            s.mScreenId = "default";
        }
        return s;
    }

    @Override
    public void normalize() {
        if (context == null || mScreens.size() <= 0) {
            return;
        }

        for (IVSScreenConfig s : mScreens) {
            s.normalize(context);
        }
    }

    @Override
    public void validate() throws IVSConfigException {
        if (context == null || mScreens.size() <= 0) {
            return;
        }

        for (IVSScreenConfig s : mScreens) {
            try {
                s.validate(context);
            } catch (FSException e) {
                // Converts the screen's FSException to IVSConfigException, keeping its tag and
                // error code; the first failing screen ends the loop.
                throw new IVSConfigException(e.tag, e.getMessage(), e.errorCode);
            }
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
