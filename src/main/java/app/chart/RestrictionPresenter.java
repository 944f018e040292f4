/*
 * Carries out the CurrencyDetailView callbacks by turning them into navigation, toasts and
 * restriction dialogs. It holds an Activity and a View, both set from outside through setActivity
 * and onButtonClick. Each method checks the one it needs and quietly does nothing when it is
 * missing; dialog methods also do nothing unless the activity is a TabActivity. Dialogs are
 * RestrictionDialogFragment instances shown on the activity's support fragment manager under a
 * fixed tag, each given two Function0 callbacks built as local Lambda classes. Navigation uses a
 * NavController found from the stored view.
 */
package app.chart;

import android.app.Activity;
import android.view.View;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.callback.ToastUtils;
import app.navigation.NavControllerFinder;
import app.webpage.WebPage;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import jp.torreza.android.ui.common.restriction.RestrictionDialogFragment;
import jp.torreza.android.ui.common.restriction.RestrictionType;
import jp.torreza.android.ui.tab.TabActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestrictionPresenter implements CurrencyDetailView {
    /**
     * Set only through setActivity. Dialog methods need it to be a TabActivity, and pop needs it
     * to be non-null.
     */
    public Activity activity;
    /**
     * Anchor for toasts and navigation. It stays null until onButtonClick runs, so earlier calls
     * to view-based methods have no effect.
     */
    public View view;

    @Override
    public void onButtonClick(View view) {
        // Only stores the view; no click is handled here. The toast and navigation methods read
        // the view from this field later.
        this.view = view;
    }

    @Override
    public void showError(Throwable throwable) {
        View view = this.view;
        // An error that arrives before a view is stored is dropped without a toast, because the
        // toast needs the view's context.
        if (view == null) {
            return;
        }
        ToastUtils.showToast(throwable, view.getContext(), 0);
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void openChart(CurrencyCode currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        View v = this.view;
        if (v != null) {
            // Navigates to the price-alert destination with the code's string value.
            NavController navController = NavControllerFinder.find(v);
            String value = currencyCode.getValue();
            navController.navigate(new ToPriceAlertDirection(value));
        }
    }

    @Override
    public void showCurrency(Currency currency) {
        View v = this.view;
        if (v != null) {
            NavController findNavController = Navigation.findNavController(v);
            String value = currency.code.getValue();
            // The Kotlin check throws NullPointerException if the currency's code value is null,
            // before any navigation to the buy destination.
            Intrinsics.checkNotNullExpressionValue(value, "currencyCode");
            findNavController.navigate(new ToBuyFragmentDirection(value));
        }
    }

    @Override
    public void hideLoading() {
        TabActivity tabActivity = null;
        final Activity current = this.activity;
        // This test rejects both a null activity and any activity that is not a TabActivity, since
        // the callbacks need its bottom navigation binding.
        if (current instanceof TabActivity) {
            tabActivity = (TabActivity) current;
        }
        if (tabActivity == null) {
            return;
        }
        // Selects the sign-in item in the bottom navigation. It uses the TabActivity captured when
        // the dialog was built, not the current field value.
        final class SignInSellAction extends Lambda implements Function0 {
            public final TabActivity tabActivity;
            public SignInSellAction(TabActivity tabActivity) {
                super(0);
                this.tabActivity = tabActivity;
            }

            @Override
            public Object invoke() {
                tabActivity.getBinding().bottomNavigation.setSelectedItemId(R.id.signin);
                return Unit.INSTANCE;
            }
        }
        // Selects the sign-up item in the bottom navigation, again using the captured TabActivity.
        final class SignUpSellAction extends Lambda implements Function0 {
            public final TabActivity tabActivity;
            public SignUpSellAction(TabActivity tabActivity) {
                super(0);
                this.tabActivity = tabActivity;
            }

            @Override
            public Object invoke() {
                tabActivity.getBinding().bottomNavigation.setSelectedItemId(R.id.signup);
                return Unit.INSTANCE;
            }
        }
        // Shows the sign-in dialog under the tag "sign_in_sell". showCurrencyList shows the same
        // dialog type under "sign_in_buy".
        final RestrictionDialogFragment restrictionDialogFragment1 = new RestrictionDialogFragment(RestrictionType.SIGN_IN, new SignInSellAction(tabActivity), new SignUpSellAction(tabActivity));
        restrictionDialogFragment1.show(tabActivity.getSupportFragmentManager(), "sign_in_sell");
    }

    @Override
    public void showEmpty() {
        View v = this.view;
        if (v != null) {
            NavController navController = NavControllerFinder.find(v);
            WebPage webPage = WebPage.IDENTIFICATION_AGREEMENT_DOCUMENTS_WEB;
            String title = webPage.getTitle();
            String url = webPage.getUrl();
            WebOptionButtonType optionButtonType = WebOptionButtonType.NONE;
            // These Kotlin checks throw if the page's title or url is null. Otherwise the web view
            // opens for the identification agreement documents page with no option button.
            Intrinsics.checkNotNullExpressionValue(title, "title");
            Intrinsics.checkNotNullExpressionValue(url, "url");
            Intrinsics.checkNotNullExpressionValue(optionButtonType, "optionButtonType");
            navController.navigate(new ToWebViewDirection(title, url, optionButtonType));
        }
    }

    @Override
    public void showRestriction(RestrictKind restrictKind) {
        FragmentActivity fragmentActivity = null;
        final Activity current = this.activity;
        if (current instanceof TabActivity) {
            fragmentActivity = (TabActivity) current;
        }
        if (fragmentActivity == null) {
            return;
        }

        // Only EDD_RESTRICT and RESIDENCE_EXPIRATION produce a dialog. Any other kind, including
        // null, falls through and returns with no effect.
        if (restrictKind == RestrictKind.EDD_RESTRICT) {
            // Only the EDD path records an analytics tap event, and it does so before the dialog
            // appears. The residence path records none.
            EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_CDDEDD_FROM_BUY, null, null, null, 14);
            // Dismiss callback that does nothing.
            final class NoOpDismissBuy extends Lambda implements Function0 {
                NoOpDismissBuy() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    return Unit.INSTANCE;
                }
            }
            final class EddRestrictBuyAction extends Lambda implements Function0 {
                EddRestrictBuyAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // Reads the view when the button is tapped rather than when the dialog opens,
                    // so it uses whatever view is stored at that moment.
                    View v = RestrictionPresenter.this.view;
                    if (v != null) {
                        NavController navController = NavControllerFinder.find(v);
                        Intrinsics.checkNotNullParameter(RestrictKind.EDD_RESTRICT, "restrictKind");
                        // Opens the identification request screen and passes the restriction kind
                        // along.
                        navController.navigate(new ToIdentificationRequestDirection(RestrictKind.EDD_RESTRICT));
                    }
                    return Unit.INSTANCE;
                }
            }
            // The return after showing the dialog skips the residence check below.
            new RestrictionDialogFragment(RestrictionType.EDD_RESTRICT_BUY, new EddRestrictBuyAction(), new NoOpDismissBuy()).show(fragmentActivity.getSupportFragmentManager(), "edd_restrict_buy");
            return;
        }
        if (restrictKind == RestrictKind.RESIDENCE_EXPIRATION) {
            final class NoOpDismissResidenceBuy extends Lambda implements Function0 {
                NoOpDismissResidenceBuy() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    return Unit.INSTANCE;
                }
            }
            final class ResidenceExpirationBuyAction extends Lambda implements Function0 {
                ResidenceExpirationBuyAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    View v = RestrictionPresenter.this.view;
                    if (v != null) {
                        NavController navController = NavControllerFinder.find(v);
                        Intrinsics.checkNotNullParameter(RestrictKind.RESIDENCE_EXPIRATION, "restrictKind");
                        navController.navigate(new ToIdentificationRequestDirection(RestrictKind.RESIDENCE_EXPIRATION));
                    }
                    return Unit.INSTANCE;
                }
            }
            // Same flow as the EDD case, with the residence kind, dialog type and tag, but without
            // the analytics event.
            new RestrictionDialogFragment(RestrictionType.RESIDENCE_EXPIRATION_BUY, new ResidenceExpirationBuyAction(), new NoOpDismissResidenceBuy()).show(fragmentActivity.getSupportFragmentManager(), "residence_expiration_buy");
        }
    }

    @Override
    public void showTradeRestriction(final Currency currency, RestrictionStatus$BuySell buySell) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        FragmentActivity fragmentActivity = null;
        final Activity current = this.activity;
        if (current instanceof TabActivity) {
            fragmentActivity = (TabActivity) current;
        }
        if (fragmentActivity == null) {
            return;
        }
        // A dialog appears only when the status is OTHER_RESTRICTION and its kind is EDD or
        // residence expiration. Any other status, including null, goes straight to the sell
        // navigation at the end.
        if (buySell == RestrictionStatus$BuySell.OTHER_RESTRICTION) {
            final RestrictKind restrictKind = buySell.restriction;
            if (restrictKind == RestrictKind.EDD_RESTRICT) {
                final class NoOpDismissEddSell extends Lambda implements Function0 {
                    NoOpDismissEddSell() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        return Unit.INSTANCE;
                    }
                }
                final class EddRestrictSellAction extends Lambda implements Function0 {
                    EddRestrictSellAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // Calls this method again with a null status. That fails the
                        // OTHER_RESTRICTION check and falls through to the sell navigation, so
                        // confirming the dialog continues to selling.
                        RestrictionPresenter.this.showTradeRestriction(currency, null);
                        return Unit.INSTANCE;
                    }
                }
                new RestrictionDialogFragment(RestrictionType.EDD_RESTRICT_SELL, new EddRestrictSellAction(), new NoOpDismissEddSell()).show(fragmentActivity.getSupportFragmentManager(), "edd_restrict_sell");
                return;
            }
            if (restrictKind == RestrictKind.RESIDENCE_EXPIRATION) {
                final class NoOpDismissResidenceSell extends Lambda implements Function0 {
                    NoOpDismissResidenceSell() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        return Unit.INSTANCE;
                    }
                }
                final class ResidenceExpirationSellAction extends Lambda implements Function0 {
                    ResidenceExpirationSellAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // Same re-entry as the EDD case: the null status leads straight to the
                        // sell screen.
                        RestrictionPresenter.this.showTradeRestriction(currency, null);
                        return Unit.INSTANCE;
                    }
                }
                new RestrictionDialogFragment(RestrictionType.RESIDENCE_EXPIRATION_SELL, new ResidenceExpirationSellAction(), new NoOpDismissResidenceSell()).show(fragmentActivity.getSupportFragmentManager(), "residence_expiration_sell");
                return;
            }
        }
        // Reached for unrestricted statuses and for the null-status re-entry from the dialogs. It
        // needs a stored view.
        View v = this.view;
        if (v != null) {
            NavController navController = NavControllerFinder.find(v);
            String value = currency.code.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "currencyCode");
            navController.navigate(new ToSellDirection(value));
        }
    }

    @Override
    public void showCurrencyList() {
        TabActivity tabActivity2 = null;
        final Activity current = activity;
        if (current instanceof TabActivity) {
            tabActivity2 = (TabActivity) current;
        }
        if (tabActivity2 == null) {
            return;
        }
        final class SignInBuyAction extends Lambda implements Function0 {
            public final TabActivity tabActivity;
            public SignInBuyAction(TabActivity tabActivity) {
                super(0);
                this.tabActivity = tabActivity;
            }

            @Override
            public Object invoke() {
                tabActivity.getBinding().bottomNavigation.setSelectedItemId(R.id.signin);
                return Unit.INSTANCE;
            }
        }
        final class SignUpBuyAction extends Lambda implements Function0 {
            public final TabActivity tabActivity;
            public SignUpBuyAction(TabActivity tabActivity) {
                super(0);
                this.tabActivity = tabActivity;
            }

            @Override
            public Object invoke() {
                tabActivity.getBinding().bottomNavigation.setSelectedItemId(R.id.signup);
                return Unit.INSTANCE;
            }
        }
        // Builds the same sign-in/sign-up dialog as hideLoading, under the tag "sign_in_buy".
        final RestrictionDialogFragment restrictionDialogFragment = new RestrictionDialogFragment(RestrictionType.SIGN_IN, new SignInBuyAction(tabActivity2), new SignUpBuyAction(tabActivity2));
        restrictionDialogFragment.show(tabActivity2.getSupportFragmentManager(), "sign_in_buy");
    }

    @Override
    public void onBack() {
        TabActivity tabActivity = null;
        final Activity current = this.activity;
        if (current instanceof TabActivity) {
            tabActivity = (TabActivity) current;
        }
        if (tabActivity == null) {
            return;
        }
        // Selects the identification item in the bottom navigation of the captured TabActivity.
        final class IdentificationAction extends Lambda implements Function0 {
            public final TabActivity tabActivity;
            public IdentificationAction(TabActivity tabActivity) {
                super(0);
                this.tabActivity = tabActivity;
            }
            @Override
            public Object invoke() {
                tabActivity.getBinding().bottomNavigation.setSelectedItemId(R.id.identification);
                return Unit.INSTANCE;
            }
        }
        final class NoOpDismissIdentification extends Lambda implements Function0 {
            NoOpDismissIdentification() {
                super(0);
            }

            @Override
            public Object invoke() {
                return Unit.INSTANCE;
            }
        }
        // Dismiss does nothing, so closing the dialog leaves the current tab selected.
        final RestrictionDialogFragment restrictionDialogFragment1 = new RestrictionDialogFragment(RestrictionType.IDENTIFICATION, new IdentificationAction(tabActivity), new NoOpDismissIdentification());
        restrictionDialogFragment1.show(tabActivity.getSupportFragmentManager(), "identification");
    }

    @Override
    public void pop() {
        Activity activity = this.activity;
        if (activity != null) {
            // Hands the back press to the activity's own back handling.
            activity.onBackPressed();
        }
    }
}
