/* Stand-in for Firebase Remote Config (not served here): only the members this project calls. */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Remote Config over files in the app's storage. Values come from the activated set, then from
 * the defaults; fetches reach no server (see ConfigFetchHandler) and complete at once.
 */
public class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    public final FirebaseABTesting firebaseAbt;
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigMetadataClient frcMetadata;

    FirebaseRemoteConfig(Context context, String namespace) {
        this.firebaseAbt = new FirebaseABTesting();
        // Runs each task at once on the calling thread, so every Task returned here is already
        // complete; the real class works on a background executor.
        this.executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
        String prefix = "frc_" + namespace + "_";
        this.fetchedConfigsCache = new ConfigCacheClient(executor, new ConfigStorageClient(context, prefix + "fetch.json"));
        this.activatedConfigsCache = new ConfigCacheClient(executor, new ConfigStorageClient(context, prefix + "activate.json"));
        this.defaultConfigsCache = new ConfigCacheClient(executor, new ConfigStorageClient(context, prefix + "defaults.json"));
        this.frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_" + namespace + "_settings", Context.MODE_PRIVATE));
        this.fetchHandler = new ConfigFetchHandler(executor, fetchedConfigsCache, frcMetadata);
    }

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
    }

    public Task<Void> setConfigSettingsAsync(final FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, new Callable<Void>() {
            @Override
            public Void call() {
                frcMetadata.setConfigSettings(settings);
                return null;
            }
        });
    }

    /** Makes the fetched values the active ones when they are newer; true when it did. */
    public Task<Boolean> activate() {
        final Task<ConfigContainer> fetchedTask = fetchedConfigsCache.get();
        final Task<ConfigContainer> activatedTask = activatedConfigsCache.get();
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer fetched = fetchedTask.getResult();
        if (activatedTask.isSuccessful() && activatedTask.getResult() != null
                && fetched.getFetchTime().equals(activatedTask.getResult().getFetchTime())) {
            return Tasks.forResult(false);
        }
        // Unlike the real activate, nothing is passed on to A/B testing from the activated
        // experiments; only the fetched cache is cleared after the put.
        return activatedConfigsCache.put(fetched).continueWith(executor, new Continuation<ConfigContainer, Boolean>() {
            @Override
            public Boolean then(Task<ConfigContainer> task) {
                if (!task.isSuccessful()) {
                    return false;
                }
                fetchedConfigsCache.clear();
                return true;
            }
        });
    }

    public boolean getBoolean(String key) {
        String value = getString(activatedConfigsCache, key);
        if (value == null) {
            value = getString(defaultConfigsCache, key);
        }
        if (value == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        // Unlike the real class, an activated value that reads as neither true nor false gives
        // false here, where the real one falls back to the default value.
        String lower = value.toLowerCase(java.util.Locale.ROOT);
        if (lower.equals("1") || lower.equals("true") || lower.equals("t") || lower.equals("yes") || lower.equals("y") || lower.equals("on")) {
            return true;
        }
        return false;
    }

    private static String getString(ConfigCacheClient cache, String key) {
        Task<ConfigContainer> task = cache.get();
        if (!task.isSuccessful() || task.getResult() == null) {
            return null;
        }
        JSONObject configs = task.getResult().getConfigs();
        return configs.has(key) ? configs.optString(key) : null;
    }

    /** Turns each experiment object into a map of its string values. */
    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray abtExperiments) throws JSONException {
        List<Map<String, String>> experimentInfoMaps = new ArrayList<>();
        for (int index = 0; index < abtExperiments.length(); index++) {
            Map<String, String> experimentInfo = new HashMap<>();
            JSONObject experimentJson = abtExperiments.getJSONObject(index);
            Iterator<String> keyIterator = experimentJson.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                experimentInfo.put(key, experimentJson.getString(key));
            }
            experimentInfoMaps.add(experimentInfo);
        }
        return experimentInfoMaps;
    }
}
