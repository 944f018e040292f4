package app.callbacks2;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/**
 * The account tab's menu rows (AccountPresenter): the loaded pair of menus and user status, as the
 * view data the tab shows (menus first, status second).
 */
public final class AccountMenuListMapper implements Function<Object, Object> {
    public static final AccountMenuListMapper INSTANCE = new AccountMenuListMapper();

    private AccountMenuListMapper() {
    }

    @Override
    public Object apply(Object loaded) {
        Pair pair = (Pair) loaded;
        return new Pair<>(pair.getFirst(), pair.getSecond());
    }
}
