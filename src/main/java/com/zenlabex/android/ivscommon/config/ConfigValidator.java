/*
 * Two-step contract: normalize fills defaults, then validate checks values and may throw.
 */
package com.zenlabex.android.ivscommon.config;

interface ConfigValidator {
    void normalize();

    void validate() throws IVSConfigException;
}
