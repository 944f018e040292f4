package app.identification3;

import java.util.List;

import app.repository.TwoFactorAuthRepository2;
import jp.torreza.android.entity.domain.user.UserStatus;
import mapper.BooleanMapper;
import app.prefs.SecurityPrefs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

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
    public zd.m_2<List<Integer>> getLevels(UserStatus userStatus) {
        // isEmailConfirmed is read when getLevels is called, not when the result is consumed.
        // Without confirmation, the two-factor repository is not called.
        if (userConfigDataStore.isEmailConfirmed()) {
            zd.m_2 enabled = twoFactorRepository.isTwoFactorAuthEnabled();
            return new ke.g_2<>(enabled, new UserStatusMapper(userStatus, 1));
        }
        return new ke.f_2<>(EmptyList.INSTANCE);
    }

    @Override
    public zd.m_2<Integer> getLevel() {
        // Without email confirmation the level is 0. Otherwise it comes from
        // isTwoFactorAuthEnabled through BOOLEAN_NEGATE.
        if (userConfigDataStore.isEmailConfirmed()) {
            return twoFactorRepository.isTwoFactorAuthEnabled()
                    .f(BooleanMapper.BOOLEAN_NEGATE);
        }
        return zd.m_2.e(Integer.valueOf(0));
    }
}
