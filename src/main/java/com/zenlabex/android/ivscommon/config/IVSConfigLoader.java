/*
 * Loads the config from the ivs_config.txt asset once and caches it, so later load calls return
 * the cached object until reset clears it. The text is parsed with Gson, then normalized and
 * validated, and a failure surfaces as IVSConfigException.
 */
package com.zenlabex.android.ivscommon.config;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@Instrumented
public class IVSConfigLoader {

    private static final String TAG = "IVSConfigLoader";

    private static final String CONFIG_RESOURCE_NAME = "ivs_config.txt";

    /**
     * Shared cache; every read and write goes through synchronized static methods.
     */
    private static IVSConfig mIVSConfig;

    private IVSConfigLoader() {

    }

    public static synchronized IVSConfig load(Context context) throws IVSConfigException {
        if (mIVSConfig != null) {
            return mIVSConfig;
        }
        String configJson = readAssetsText(context);
        // A missing, unreadable or blank asset yields an all-default config instead of an error.
        if (configJson == null || configJson.trim().isEmpty()) {
            mIVSConfig = new IVSConfig(context);
            mIVSConfig.normalize();
        } else {
            mIVSConfig = load(context, configJson);
        }
        return mIVSConfig;
    }

    /**
     * Replaces the cache with the given text even when a config is already loaded.
     */
    public static synchronized void loadConfigDebug(Context context, String configString) throws IVSConfigException {
        mIVSConfig = load(context, configString);
        mIVSConfig.normalize();
    }

    private static String readAssetsText(Context context) {
        // Reads one char at a time; the BufferedReader keeps each read from going to the asset
        // stream.
        try (BufferedReader stream = new BufferedReader(new InputStreamReader(context.getAssets().open(CONFIG_RESOURCE_NAME), StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            int c;
            while ((c = stream.read()) != -1) {
                sb.append((char) c);
            }
            return sb.toString();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            return null;
        }
    }

    public static synchronized void reset() {
        mIVSConfig = null;
    }

    /**
     * Parses and checks the text only for its exceptions; the result is discarded and the cache is
     * left as it was.
     */
    public static synchronized void validate(Context context, String configJson) throws IVSConfigException {
        load(context, configJson);
    }

    private static synchronized IVSConfig load(Context context, String configJson) throws IVSConfigException {
        try {
            IVSConfig ivsConfig = null;
            try {
                ivsConfig = GsonInstrumentation.fromJson(new Gson(), configJson, IVSConfig.class);
                ivsConfig.setContext(context);
            } catch (JsonParseException e) {
                throw new IVSConfigException("IllegalArgumentException", e.getMessage(), 1);
            }
            // Gson returns null for input such as the literal null, and a bare default config is
            // returned in that case.
            if (ivsConfig == null) {
                ivsConfig = new IVSConfig(context);
            } else {
                ivsConfig.normalize();
                ivsConfig.validate();
            }
            return ivsConfig;
        } catch (IVSConfigException e) {
            throw e;
        } catch (Exception e) {
            throw new IVSConfigException("IllegalArgumentException", e.getMessage(), 1);
        }
    }
}
