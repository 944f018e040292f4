/*
 * Fetches the user's status from the front API, getting UserStatusApi from a ServiceFactory and
 * mapping the reply with SwitchMapper.TO_USER_STATUS. No state is kept besides the factory.
 */
package app.repository;

import api.front.UserStatusApi;
import app.callbacks2.SwitchMapper;
import app.network.ServiceFactory;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.jvm.internal.Intrinsics;

public final class UserStatusSource implements UserStatusReader {
    public final ServiceFactory frontApiClient;

    public UserStatusSource(ServiceFactory frontApiClient) {
        Intrinsics.checkNotNullParameter(frontApiClient, "frontApiClient");
        this.frontApiClient = frontApiClient;
    }

    @Override
    public Single<UserStatus> getUserStatus() {
        return this.frontApiClient.create().create(UserStatusApi.class).fetchUserStatus().map(SwitchMapper.TO_USER_STATUS);
    }
}
