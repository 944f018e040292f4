/* Stand-in for Firebase Remote Config (not served here): only the members this project calls. */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** A set of config values with the time they were fetched and the experiments they carry. */
public class ConfigContainer {
    private static final String CONFIGS_KEY = "configs_key";
    private static final String FETCH_TIME_KEY = "fetch_time_key";
    private static final String ABT_EXPERIMENTS_KEY = "abt_experiments_key";

    private final JSONObject configsJson;
    private final Date fetchTime;
    private final JSONArray abtExperiments;

    /**
     * Public here and keeps the given parts as they are; the real container is made through its
     * builder.
     */
    public ConfigContainer(JSONObject configsJson, Date fetchTime, JSONArray abtExperiments) {
        this.configsJson = configsJson;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
    }

    public static ConfigContainer copyOf(JSONObject containerJson) throws JSONException {
        return new ConfigContainer(containerJson.getJSONObject(CONFIGS_KEY), new Date(containerJson.getLong(FETCH_TIME_KEY)),
                containerJson.getJSONArray(ABT_EXPERIMENTS_KEY));
    }

    public JSONObject getConfigs() {
        return configsJson;
    }

    public Date getFetchTime() {
        return fetchTime;
    }

    public JSONArray getAbtExperiments() {
        return abtExperiments;
    }

    @Override
    public String toString() {
        try {
            JSONObject json = new JSONObject();
            json.put(CONFIGS_KEY, configsJson);
            json.put(FETCH_TIME_KEY, fetchTime.getTime());
            json.put(ABT_EXPERIMENTS_KEY, abtExperiments);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
