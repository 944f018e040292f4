/*
 * Decides, once both remote-config reads have finished, whether to activate the fetched values.
 * The task list passed to then is ignored; the two tasks given at construction are read directly,
 * so they must be complete by then. Activation writes the fetched container into the activated
 * cache, and TaggedHandler then produces the Boolean on Remote Config's executor.
 */
package app.callbacks2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

/**
 * Once both the fetched and the activated values are read, activates the fetched ones when there
 * are any and they differ in fetch time from the active ones; the result tells whether it did.
 */
public final class CombinedCallback implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final FirebaseRemoteConfig remoteConfig;
    private final Task<ConfigContainer> fetchedConfigsTask;
    private final Task<ConfigContainer> activatedConfigsTask;

    public CombinedCallback(FirebaseRemoteConfig remoteConfig, Task<ConfigContainer> fetchedConfigsTask, Task<ConfigContainer> activatedConfigsTask) {
        this.remoteConfig = remoteConfig;
        this.fetchedConfigsTask = fetchedConfigsTask;
        this.activatedConfigsTask = activatedConfigsTask;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<Boolean> then(Task<List<Task<?>>> unusedListOfCompletedTasks) {
        // A failed fetch, or a fetch with no result, leaves nothing to activate, so the answer is
        // false.
        if (!fetchedConfigsTask.isSuccessful() || fetchedConfigsTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer fetchedContainer = fetchedConfigsTask.getResult();
        // A failed activated read, or a null activated container, counts as nothing being active
        // and falls through to activation.
        if (activatedConfigsTask.isSuccessful()) {
            ConfigContainer activatedContainer = activatedConfigsTask.getResult();
            if (activatedContainer != null && fetchedContainer.getFetchTime().equals(activatedContainer.getFetchTime())) {
                return Tasks.forResult(false);
            }
        }
        return remoteConfig.activatedConfigsCache.put(fetchedContainer).continueWith(remoteConfig.executor, new TaggedHandler(remoteConfig));
    }
}
