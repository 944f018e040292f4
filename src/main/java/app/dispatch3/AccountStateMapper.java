package app.dispatch3;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.domain.user.UserStatus;

import kotlin.Pair;

/**
 * The account tab's load (AccountPresenter): checks the loaded (menus, user status) pair and
 * hands it on typed, menus first. A pair of other types fails here with ClassCastException.
 */
public final class AccountStateMapper implements Function<Object, Object> {
    public static final AccountStateMapper INSTANCE = new AccountStateMapper();

    private AccountStateMapper() {
    }

    @Override
    public Object apply(Object loaded) {
        Pair pair = (Pair) loaded;
        List<AccountMenu> menus = (List<AccountMenu>) pair.getFirst();
        UserStatus userStatus = (UserStatus) pair.getSecond();
        return new Pair<>(menus, userStatus);
    }
}
