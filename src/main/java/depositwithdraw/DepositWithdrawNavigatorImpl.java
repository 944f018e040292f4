/*
 * Carries out the deposit/withdraw screen's navigation by building NavDirections and passing them
 * to the NavController found from the stored root view. It also shows errors as toasts and opens a
 * restriction dialog on the stored activity. setView and setActivity only store their argument in
 * a public field. Every other method reads those fields at call time and returns without effect
 * when the one it needs is null or of the wrong type, so the fields must be set first. The detail
 * and restriction routes pick a destination from the data passed in and wrap it in one of this
 * package's Directions classes.
 */
package depositwithdraw;
import androidx.navigation.Navigation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;


import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.navigation.NavControllerFinder;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLinDetail;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailAbroad;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.ui.common.restriction.RestrictionDialogFragment;
import jp.torreza.android.ui.common.restriction.RestrictionType;
import jp.torreza.android.ui.tab.TabActivity;

import app.webpage.WebPage;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DepositWithdrawNavigatorImpl implements DepositWithdrawNavigator {
    /**
     * Set through setActivity. Within this class only showWaitingToLetterWithdrawDialog reads it.
     */
    public Activity activity;
    /**
     * Every navigation call and showError look up their target from this view, and they do nothing
     * while it is null.
     */
    public View rootView;

    /**
     * Both dialog actions are shared singletons whose invoke() only returns Unit.INSTANCE. Confirming or
     * dismissing the dialog starts no further work here.
     */
    public static final class WaitingDialogConfirmAction extends Lambda implements Function0 {
        public static final WaitingDialogConfirmAction instance = new WaitingDialogConfirmAction();

        public WaitingDialogConfirmAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Has the same no-op shape as WaitingDialogConfirmAction. It is passed to the dialog as the
     * second constructor argument, ahead of the confirm action.
     */
    public static final class WaitingDialogDismissAction extends Lambda implements Function0 {
        public static final WaitingDialogDismissAction instance = new WaitingDialogDismissAction();

        public WaitingDialogDismissAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    @Override
    public void setView(View view) {
        this.rootView = view;
    }

    @Override
    public void showError(Throwable throwable) {
        View view = this.rootView;
        // The error is dropped when no view is set or when TorrezaApplication.foreground is
        // false. Otherwise the throwable's message is shown with length 0, which is
        // Toast.LENGTH_SHORT.
        if (view == null) {
        } else {
            Context context = view.getContext();
            String message = throwable.getMessage();
            Toast toast = null;
            if (TorrezaApplication.foreground) {
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            }
            if (toast == null) {
                return;
            }
            toast.show();
        }
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigateToDeposit() {
        View view = this.rootView;
        if (view == null) {
        } else {
            // ActionOnlyNavDirections carries only the action id and no arguments. This route and
            // navigateToWithdraw find the controller through NavControllerFinder, while the detail
            // and web routes use Navigation.findNavController.
            NavControllerFinder.findNavController(view).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toDepositFragment));
        }
    }

    @Override
    public void navigateToWithdraw() {
        View view = this.rootView;
        if (view == null) {
        } else {
            NavControllerFinder.findNavController(view).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toWithdrawFragment));
        }
    }

    @Override
    public void navigateToDepositDetail(SelroLin selroLin) {
        View view = this.rootView;
        if (view == null) {
        } else {
            NavController navController = Navigation.findNavController(view);
            // The detail is checked before the Directions object is built, so a SelroLin without a
            // detail throws here instead of navigating. ToDepositHistoryDetailDirections.hashCode
            // depends on a non-null detail.
            SelroLinDetail detail = selroLin.detail;
            Intrinsics.checkNotNullParameter(detail, "detail");
            navController.navigate(new ToDepositHistoryDetailDirections(detail));
        }
    }

    @Override
    public void navigateToWithdrawDetail(WithdrawHistoryDetail withdrawHistoryDetail) {
        NavController navController;
        NavDirections navDirections;
        // The JP detail wins when both parts are present. The abroad detail is read only when the
        // JP one is null, and when neither is set the call does nothing.
        WithdrawHistoryDetailInDetailJP inDetailJP = withdrawHistoryDetail.inDetailJP;
        if (inDetailJP == null) {
            WithdrawHistoryDetailInDetailAbroad inDetailAbroad = withdrawHistoryDetail.inDetailAbroad;
            if (inDetailAbroad == null) {
                return;
            }
            WebPage webPage = WebPage.WITHDRAW_HISTORY_WEB;
            // The id is written onto the static WITHDRAW_HISTORY_WEB instance before the view
            // check. It therefore stays there even when navigation is skipped, and the next abroad
            // call overwrites it.
            webPage.withdrawId = inDetailAbroad.getId();
            View view = this.rootView;
            if (view == null) {
                return;
            }
            navController = Navigation.findNavController(view);
            String title = webPage.getTitle();
            String url = webPage.getUrl();
            WebOptionButtonType optionButtonType = WebOptionButtonType.NONE;

            // These checks throw if the page yields a null url. The title is passed on unchecked.
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(optionButtonType, "optionButtonType");
            navDirections = new ToWebViewDirections(title, url, optionButtonType);
        } else {
            View view2 = this.rootView;
            if (view2 == null) {
                return;
            }
            navController = Navigation.findNavController(view2);
            navDirections = new ToWithdrawHistoryDetailJPDirections(inDetailJP);
        }
        navController.navigate(navDirections);
    }

    @Override
    public void handleRestriction(RestrictKind restrictKind) {
        View view;
        NavController navController;
        NavDirections toWebViewDirections;
        // Routing depends on the enum's position, not its name. Ordinal 0 opens
        // IDENTIFICATION_AGREEMENT_DOCUMENTS_WEB, 1 and 2 share ADD_IDENTIFICATION_WEB, 3 opens
        // PERIODIC_RISK_ASSESSMENTS, and any other ordinal does nothing. Reordering RestrictKind's
        // constants changes which page each restriction opens.
        int ordinal = restrictKind.ordinal();
        if (ordinal != 0) {
            if (!(ordinal == 1 || ordinal == 2)) {
                // The view is assigned inside the condition, so a null view and an unknown ordinal
                // both end in the same return.
                if (ordinal == 3 && (view = this.rootView) != null) {
                    navController = Navigation.findNavController(view);
                    WebPage webPage = WebPage.PERIODIC_RISK_ASSESSMENTS;
                    String title = webPage.getTitle();
                    String url = webPage.getUrl();
                    WebOptionButtonType optionButtonType = WebOptionButtonType.NONE;
                    Intrinsics.checkNotNullParameter(url, "url");
                    Intrinsics.checkNotNullParameter(optionButtonType, "optionButtonType");
                    toWebViewDirections = new ToWebViewDirections(title, url, optionButtonType);
                } else return;
            } else {
                View view2 = this.rootView;
                if (view2 != null) {
                    navController = Navigation.findNavController(view2);
                    WebPage webPage = WebPage.ADD_IDENTIFICATION_WEB;
                    String title = webPage.getTitle();
                    String url = webPage.getUrl();
                    WebOptionButtonType optionButtonType = WebOptionButtonType.NONE;
                    Intrinsics.checkNotNullParameter(url, "url");
                    Intrinsics.checkNotNullParameter(optionButtonType, "optionButtonType");
                    toWebViewDirections = new ToWebViewDirections(title, url, optionButtonType);
                } else return;
            }
        }
        else {
            View view3 = this.rootView;
            if (view3 != null) {
                navController = Navigation.findNavController(view3);
                WebPage webPage = WebPage.IDENTIFICATION_AGREEMENT_DOCUMENTS_WEB;
                String title = webPage.getTitle();
                String url = webPage.getUrl();
                WebOptionButtonType optionButtonType = WebOptionButtonType.NONE;
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(optionButtonType, "optionButtonType");
                toWebViewDirections = new ToWebViewDirections(title, url, optionButtonType);
            } else return;
        }
        // Reached only from the three branches that built a web destination. Each of them carries
        // the page title, the url and WebOptionButtonType.NONE.
        navController.navigate(toWebViewDirections);
    }

    @Override
    public void showWaitingToLetterWithdrawDialog() {
        Activity activity = this.activity;
        // Only a TabActivity is accepted, because the dialog is shown through a FragmentActivity's
        // support fragment manager. Any other activity, or none, skips the dialog.
        FragmentActivity activity2 = activity instanceof TabActivity ? (TabActivity)activity : null;
        if (activity2 == null) {
        } else {
            // The string is the tag under which the support fragment manager records this dialog.
            new RestrictionDialogFragment(RestrictionType.WAITING_TO_LETTER_WITHDRAW, WaitingDialogDismissAction.instance, WaitingDialogConfirmAction.instance).show(activity2.getSupportFragmentManager(), "waiting_to_letter_withdraw");
        }
    }
}
