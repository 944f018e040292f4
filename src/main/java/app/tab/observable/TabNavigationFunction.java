/*
 * Maps presenter events into navigation data or into follow-up streams, using the presenter's use
 * cases and state. Ids 0 and 2 and the default branch each return a new Observable from a use
 * case, which suits flatMap-style operators. Id 1 turns a UserStatus into a pair of a bottom menu
 * resource and the navigation graphs behind its tabs. Id 3 returns the presenter's launchRoute,
 * which must be set before that branch runs.
 */
package app.tab.observable;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.restriction.TradeType;
import jp.torreza.android.ui.tab.MainTabPresenter;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TabNavigationFunction implements Function {
    // Selects which of the shared lambda bodies this instance runs.
    public final int id;
    /**
     * Use cases and launchRoute are read from the presenter on every apply call, not captured when
     * the object is built.
     */
    public final MainTabPresenter presenter;

    public TabNavigationFunction(MainTabPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        Pair tabTypeWithTargetRoutes;
        switch (this.id) {
            case 0:
                return this.presenter.ekycUseCase.isEkycCompleted().toObservable();
            case 1:
                // Picks the bottom navigation menu and its routes for the user's state.
                UserStatus status = (UserStatus) obj;
                boolean isEmailConfirmed = status.isEmailConfirmed;
                TradeType tradeType = status.tradeType;
                AccountType accountType = status.currentAccountType;
                // In every result list the account graph is last, and the chart graph is first in
                // all lists except the lending one.
                Integer chartId = Integer.valueOf((int) R.navigation.chart);
                Integer accountId = Integer.valueOf((int) R.navigation.account);
                List listOf;
                // The email check comes first, so a user with an unconfirmed email gets the
                // signed-out menu even if the account type is LENDING.
                if (!isEmailConfirmed) {
                    tabTypeWithTargetRoutes = new Pair<>(Integer.valueOf((int) R.menu.bottom_nav_signout), CollectionsKt.listOf(new Integer[]{chartId, Integer.valueOf((int) R.navigation.signup), Integer.valueOf((int) R.navigation.signin), accountId}));
                } else if (accountType == AccountType.LENDING) {
                    tabTypeWithTargetRoutes = new Pair<>(Integer.valueOf((int) R.menu.bottom_nav_lending), CollectionsKt.listOf(new Integer[]{Integer.valueOf((int) R.navigation.lending_asset), Integer.valueOf((int) R.navigation.lending_history), accountId}));
                } else {
                    // A null tradeType maps to -1, so it takes the default branch with the
                    // identification routes, as does any ordinal that the switch table maps to
                    // neither 1 nor 2.
                    switch (tradeType == null ? -1 : MainTabPresenter.EnumMappings.$SwitchMap$jp$torreza$android$entity$application$screenlock$ScreenLockState[tradeType.ordinal()]) {
                        case 1:
                            listOf = CollectionsKt.listOf(new Integer[]{chartId, Integer.valueOf((int) R.navigation.wallet), Integer.valueOf((int) R.navigation.transaction_history), accountId});
                            tabTypeWithTargetRoutes = new Pair<>(Integer.valueOf((int) R.menu.bottom_nav_signin_allowed), listOf);
                            break;
                        // This branch uses the same four routes as case 1, and only the menu
                        // resource differs.
                        case 2:
                            listOf = CollectionsKt.listOf(new Integer[]{chartId, Integer.valueOf((int) R.navigation.wallet), Integer.valueOf((int) R.navigation.transaction_history), accountId});
                            tabTypeWithTargetRoutes = new Pair<>(Integer.valueOf((int) R.menu.bottom_nav_signin_partially_allowed), listOf);
                            break;
                        default:
                            listOf = CollectionsKt.listOf(new Integer[]{chartId, Integer.valueOf((int) R.navigation.identification), accountId});
                            tabTypeWithTargetRoutes = new Pair<>(Integer.valueOf((int) R.menu.bottom_nav_signin_before_identification), listOf);
                            break;
                    }
                }
                return tabTypeWithTargetRoutes;
            case 2:
                return this.presenter.subscribeMessagingUseCase.fetchSettingsMap().toObservable();
            case 3:
                Pair launchType = this.presenter.launchRoute;
                // A null launchRoute means the property was never set, and the Intrinsics call
                // throws, so the throw after it is never reached.
                if (launchType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("launchType");
                    throw null;
                }
                return launchType;
            default:
                // The default branch covers id 4 and any other id not handled above.
                return this.presenter.identificationUseCase.reset().toObservable();
        }
    }
}
