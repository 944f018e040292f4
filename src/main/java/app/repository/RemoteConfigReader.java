/*
 * Declares a read of one boolean remote-config flag by key.
 */
package app.repository;

import jp.torreza.android.entity.application.appstorereview.RemoteConfigKey;
import io.reactivex.rxjava3.core.Single;

public interface RemoteConfigReader {
    Single<Boolean> getRemoteConfigFlag(RemoteConfigKey remoteConfigKey);
}
