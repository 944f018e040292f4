/*
 * Derives two-factor levels from two sources: whether the email is confirmed, read synchronously
 * from SecurityPrefs, and whether two-factor auth is enabled, read asynchronously from the
 * repository.
 */
package app.identification3;

import java.util.List;

import app.repository.TwoFactorAuthRepository2;
import jp.torreza.android.entity.domain.user.UserStatus;
import app.mapper.ResponseMapper;
import app.prefs.SecurityPrefs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

/**
 * 2要素認証関連の実装。
 */
public final class TwoFactorFacade implements UserLevelInteractor {

    public final TwoFactorAuthRepository2 twoFactorRepository;
    public final SecurityPrefs userConfigDataStore;

    public TwoFactorFacade(
            TwoFactorAuthRepository2 twoFactorRepository,
            SecurityPrefs userConfigDataStore) {
        Intrinsics.checkNotNullParameter(twoFactorRepository, "twoFactorRepository");
        Intrinsics.checkNotNullParameter(userConfigDataStore, "userConfigDataStore");
        this.twoFactorRepository = twoFactorRepository;
        this.userConfigDataStore = userConfigDataStore;
    }

    @Override
    public Single<List<Integer>> getLevels(UserStatus userStatus) {
        // isEmailConfirmed is checked when getLevels is called, not on subscription. When it is
        // false, the repository is never asked and an empty list is emitted; otherwise the enabled
        // flag is mapped with UserStatusMapper(userStatus, 1).
        if (userConfigDataStore.isEmailConfirmed()) {
            Single enabled = twoFactorRepository.isTwoFactorAuthEnabled();
            return new SingleMap<>(enabled, new UserStatusMapper(userStatus, 1));
        }
        return new SingleJust<>(EmptyList.INSTANCE);
    }

    @Override
    public Single<Integer> getLevel() {
        // The same gate as getLevels applies: an unconfirmed email yields 0 without a repository
        // call, and otherwise BOOLEAN_NEGATE turns the enabled Boolean into the Integer.
        if (userConfigDataStore.isEmailConfirmed()) {
            return twoFactorRepository.isTwoFactorAuthEnabled()
                    .map(ResponseMapper.BOOLEAN_NEGATE);
        }
        return Single.just(Integer.valueOf(0));
    }
}
