/*
 * Declares one asynchronous read that yields the account menu list together with the user's
 * status, delivered as a single Pair.
 */
package app.identification3;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.domain.user.UserStatus;

public interface AccountMenuRepository {
   Single<Pair<List<AccountMenu>, UserStatus>> getAccountMenusWithStatus();
}
