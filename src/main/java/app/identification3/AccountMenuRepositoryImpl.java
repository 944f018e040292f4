/*
 * Produces the account menu list paired with the user status as one Single.
 * getAccountMenusWithStatus zips the user status with the registration flag and passes the zipped
 * value to a CallbackDispatcher2 built around this repository. Any error is handed to a
 * TaggedDelegate built around this repository.
 */
package app.identification3;

import java.util.List;

import app.adapter.TaggedDelegate;
import app.callbacks2.CallbackDispatcher2;
import app.repository.AppSettingsSource;
import app.repository.KycRepository;
import app.repository.UserStatusReader;
import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Single;

public final class AccountMenuRepositoryImpl implements AccountMenuRepository {

    public final UserStatusReader frontUserRepository;

    public final KycRepository accountRepository;

    public final AppSettingsSource debugConfigRepository;

    public AccountMenuRepositoryImpl(UserStatusReader frontUserRepository, KycRepository accountRepository, AppSettingsSource debugConfigRepository) {
        Intrinsics.checkNotNullParameter(frontUserRepository, "frontUserRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(debugConfigRepository, "debugConfigRepository");
        this.frontUserRepository = frontUserRepository;
        this.accountRepository = accountRepository;
        this.debugConfigRepository = debugConfigRepository;
    }

    @Override
    public Single<Pair<List<AccountMenu>, UserStatus>> getAccountMenusWithStatus() {
        // Single.zip runs the combiner only after both sources emit. An error from either source
        // fails the zipped Single without calling the combiner.
        Single zipped = Single.zip(this.frontUserRepository.getUserStatus(), this.debugConfigRepository.isRegistered(), MapperFunction.USER_STATUS_TO_PAIR);
        Single menus = zipped.flatMap(new CallbackDispatcher2(this));
        // onErrorResumeNext swaps an upstream failure for whatever Single the TaggedDelegate
        // returns for that error.
        return menus.onErrorResumeNext(new TaggedDelegate(this));
    }
}
