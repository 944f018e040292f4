/* Stand-in for Firebase Remote Config (not served here): only the members this project calls. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.Executor;

/** One config container held in memory in front of its storage file. */
public class ConfigCacheClient {
    public final Executor executor;
    public final ConfigStorageClient storageClient;
    public Task<ConfigContainer> cachedContainerTask = null;

    public ConfigCacheClient(Executor executor, ConfigStorageClient storageClient) {
        this.executor = executor;
        this.storageClient = storageClient;
    }

    public synchronized Task<ConfigContainer> get() {
        if (cachedContainerTask == null || (cachedContainerTask.isSuccessful() == false)) {
            try {
                cachedContainerTask = Tasks.forResult(storageClient.read());
            } catch (IOException e) {
                cachedContainerTask = Tasks.forException(e);
            }
        }
        return cachedContainerTask;
    }

    public Task<ConfigContainer> put(ConfigContainer configContainer) {
        try {
            // Writes the file on the calling thread before returning, where the real client writes
            // through its executor; the executor field goes unused here.
            storageClient.write(configContainer);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            cachedContainerTask = Tasks.forResult(configContainer);
        }
        return Tasks.forResult(configContainer);
    }

    public void clear() {
        synchronized (this) {
            cachedContainerTask = Tasks.forResult(null);
        }
        storageClient.clear();
    }
}
