package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

/**
 * A part of the SDK configuration: normalize fills defaults, validate checks the values.
 */
interface ConfigValidator {
    void normalize(Context context);

    void validate(Context context) throws FSException;
}
