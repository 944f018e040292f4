/*
 * Bridges Remote Config's fetch-and-activate task to an RxJava Single. The task's own result or
 * failure is ignored, so the Single succeeds with whatever value the key holds at that moment.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.rxjava3.core.SingleEmitter;
import jp.torreza.android.entity.application.appstorereview.RemoteConfigKey;

/**
 * When fetch and activate are done, successful or not, emits the key's flag as Remote Config
 * holds it then.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    /**
     * Kept untyped and cast to a Boolean SingleEmitter only in onComplete, so any other object
     * fails there with ClassCastException.
     */
    private final Object emitter;
    private final FirebaseRemoteConfig remoteConfig;
    private final RemoteConfigKey key;

    public RemoteConfigCompleteListener(Object emitter, FirebaseRemoteConfig remoteConfig, RemoteConfigKey key) {
        this.emitter = emitter;
        this.remoteConfig = remoteConfig;
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Task<Boolean> task) {
        ((SingleEmitter<Boolean>) emitter).onSuccess(remoteConfig.getBoolean(key.key));
    }
}
