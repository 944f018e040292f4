/* Stand-in for Firebase Remote Config (not served here): only the members this project calls. */
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/** The Remote Config settings, kept in shared preferences. */
public class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        frcMetadata.edit()
                .putLong("fetch_timeout_in_seconds", settings.getFetchTimeoutInSeconds())
                .putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds())
                .commit();
    }
}
