/*
 * An RxJava mapping function whose behaviour is fixed by kind at construction. Kind 0 turns an
 * incoming Identity into account menus, and any other kind packs the incoming Currency with the
 * stored status and debug flag into a Triple.
 */
package app.identification3;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Triple;

public final class AccountMenuMapper implements Function {

    // 0: builds the account menus from an identity; otherwise: triples a currency with the status
    public final int kind;

    public final UserStatus userStatus;

    public final Boolean isDebug;

    @Override
    public final Object apply(Object obj) {
        UserStatus userStatus = this.userStatus;
        Boolean isDebug = this.isDebug;
        switch (this.kind) {
            case 0:
                Identity identity = (Identity) obj;
                // Menus use the identity only when the email is confirmed. Otherwise mask 3 marks
                // the first two parameters as defaulted, following the Kotlin default-argument
                // convention, so only isDebug is passed explicitly.
                return userStatus.isEmailConfirmed ? AccountMenu.companion.getMenus(userStatus, identity, isDebug) : AccountMenu.Companion.getMenus$default(AccountMenu.companion, null, null, isDebug, 3);
            default:
                return new Triple((Currency) obj, userStatus, isDebug);
        }
    }

    public AccountMenuMapper(UserStatus userStatus, Boolean isDebug, int kind) {
        this.kind = kind;
        this.userStatus = userStatus;
        this.isDebug = isDebug;
    }
}
