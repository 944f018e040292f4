/*
 * Carries out navigation and user-facing side effects for the account screens, using a view and a
 * fragment manager that are set from outside. Most actions find the navigation controller from the
 * stored view and navigate to a fixed destination, or start an activity with the view's context.
 * Each view-based action returns without effect while the view is null, so setView must come
 * first. authenticateBiometric is the exception and passes the view through as it stands. The
 * Single-returning methods build their Single at once but do their work only when it is
 * subscribed.
 */
package app.callback;
import androidx.navigation.Navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.util.List;

import app.callbacks2.DeferredAction;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.ui.tab.TabActivity;
import app.webpage.WebPage;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class AppNavigator implements AccountRouter {
    /**
     * Read only by selectAccountType; while it is null no picker is shown.
     */
    public androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * Source of the context and navigation controller for every screen change; null turns those
     * calls into no-ops.
     */
    public View view;

    @Override
    public void setView(View view2) {
        this.view = view2;
    }

    @Override
    public void showError(Throwable th) {
        View view2 = this.view;
        if (view2 != null) {
            // Uses the throwable's message, with duration 0, which is Toast.LENGTH_SHORT.
            ToastUtils.showToast(th, view2.getContext(), 0);
        }
    }

    @Override
    public void setFragmentManager(androidx.fragment.app.FragmentManager fragmentManager2) {
        this.fragmentManager = fragmentManager2;
    }

    @Override
    public void openTwoFactorSettings() {
        View view2 = this.view;
        if (view2 != null) {
            // findNavController throws if the view is not inside a navigation host, so the view
            // must be attached to one.
            Navigation.findNavController(view2).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toTwoFactorAuthSettingFragment));
        }
    }

    @Override
    public void openSettings() {
        View view2 = this.view;
        if (view2 != null) {
            Navigation.findNavController(view2).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toSettingFragment));
        }
    }

    @Override
    public void openTopTab() {
        Context context;
        View view2 = this.view;
        // context is assigned inside the condition, so it is non-null in the body; the intent
        // rereads the view for its own context.
        if (!(view2 == null || (context = view2.getContext()) == null)) {
            View view3 = this.view;
            Intent intent = new Intent(view3 == null ? null : view3.getContext(), TabActivity.class);
            // NEW_TASK with CLEAR_TASK drops the current task, so TabActivity becomes the only
            // activity and back cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void openNews() {
        View view2 = this.view;
        if (view2 != null) {
            Navigation.findNavController(view2).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toNewsFragment));
        }
    }

    @Override
    public void openEditServer() {
        View view2 = this.view;
        if (view2 != null) {
            Navigation.findNavController(view2).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toEditServerFragment));
        }
    }

    @Override
    public Single<AccountType> selectAccountType(List<? extends AccountType> list, AccountType accountType) {
        Intrinsics.checkNotNullParameter(accountType, "currentType");
        // Without a fragment manager no picker can be shown, so the current type is wrapped in
        // SingleJust instead of DeferredAction, which needs the manager.
        androidx.fragment.app.FragmentManager fragmentManager2 = this.fragmentManager;
        return fragmentManager2 == null ? new SingleJust<>(accountType) : new SingleCreate<>(new DeferredAction(list, accountType, fragmentManager2));
    }

    @Override
    public void openRestrictionPage(RestrictKind restrictKind) {
        View view2 = this.view;
        if (view2 != null) {
            // Branches on the enum's declaration position: position 0 opens the agreement
            // documents web page, position 1 opens the identification update screen, and any other
            // kind does nothing.
            int ordinal = restrictKind.ordinal();
            if (ordinal == 0) {
                androidx.navigation.NavController findNavController = Navigation.findNavController(view2);
                WebPage webPage = WebPage.IDENTIFICATION_AGREEMENT_DOCUMENTS_WEB;
                WebOptionButtonType webOptionButtonType = WebOptionButtonType.NONE;
                Intrinsics.checkNotNullParameter(webOptionButtonType, "optionButtonType");
                findNavController.navigate(new ToWebViewFragment(webPage.getTitle(), webPage.getUrl(), webOptionButtonType));
            } else if (ordinal == 1) {
                androidx.navigation.NavController findNavController2 = Navigation.findNavController(view2);
                WebOptionButtonType webOptionButtonType2 = WebOptionButtonType.NONE;
                Intrinsics.checkNotNullParameter(webOptionButtonType2, "optionButtonType");
                findNavController2.navigate(new ToIdentificationRequestForUpdateTopFragment("", "", webOptionButtonType2));
            }
        }
    }

    @Override
    public Single<Boolean> authenticateBiometric(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // The current view, possibly null, and the message are captured when this Single is built;
        // the work runs only on subscription.
        return new SingleCreate<>(new androidx.biometric.f_2(this.view, str));
    }

    @Override
    public void openLicenses() {
        View view2 = this.view;
        if (view2 == null) {
            return;
        }
        // Opens the library's open-source licenses list as a separate activity through the view's
        // context.
        view2.getContext().startActivity(new Intent(view2.getContext(), OssLicensesMenuActivity.class));
    }

    @Override
    public void openWebPage(String str, String str2) {
        // Only the url is checked for null; the title may be null and is passed on as it is.
        Intrinsics.checkNotNullParameter(str2, "url");
        View view2 = this.view;
        if (view2 != null) {
            androidx.navigation.NavController findNavController = Navigation.findNavController(view2);
            WebOptionButtonType webOptionButtonType = WebOptionButtonType.NONE;
            Intrinsics.checkNotNullParameter(webOptionButtonType, "optionButtonType");
            findNavController.navigate(new ToWebViewFragment(str, str2, webOptionButtonType));
        }
    }

    @Override
    public void openFeedbackForm(UserStatus userStatus) {
        View view2 = this.view;
        if (view2 != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // With a user status, the current account id is appended as a query parameter, so for
            // account id 42 the query ends in =42; with null, the bare form address is used.
            intent.setData(Uri.parse(Intrinsics.stringPlus("https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform", userStatus == null ? "" : Intrinsics.stringPlus("?entry.1916920636=", Integer.valueOf(userStatus.currentAccountId)))));
            // ACTION_VIEW hands the address to an app that handles web links; if there is none,
            // startActivity throws ActivityNotFoundException.
            view2.getContext().startActivity(intent);
        }
    }

    @Override
    public void openAccountTransfer() {
        View view2 = this.view;
        if (view2 != null) {
            Navigation.findNavController(view2).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toAccountTransferFragment));
        }
    }
}
