/*
 * Reads a boolean remote-config flag for a key by wrapping a CallbackDispatcher2 built from that
 * key in a SingleCreate. Its emitting work runs again for each subscriber.
 */
package app.repository;

import app.callbacks2.CallbackDispatcher2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import jp.torreza.android.entity.application.appstorereview.RemoteConfigKey;

public final class RemoteConfigSource implements RemoteConfigReader {
    @Override
    public Single<Boolean> getRemoteConfigFlag(RemoteConfigKey key) {
        Single<Boolean> single = new SingleCreate<>(new CallbackDispatcher2(key));
        return single;
    }
}
