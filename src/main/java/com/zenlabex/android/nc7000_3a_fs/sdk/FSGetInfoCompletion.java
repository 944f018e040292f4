package com.zenlabex.android.nc7000_3a_fs.sdk;

import java.util.List;
import java.util.Map;

/**
 * Result of discover: one map per available authenticator.
 */
public abstract class FSGetInfoCompletion {
    public abstract void onCompletion(List<Map<String, Object>> authenticators, int resultCode, String message);
}
