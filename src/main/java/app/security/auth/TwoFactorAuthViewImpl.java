/*
 * Carries out the two-factor authentication screen's actions against a root view and an activity,
 * both set beforehand through attachView and setActivity. Each action checks the fields it uses
 * and does nothing while they are still null. Help opens an in-app web page through the navigation
 * controller, and reset hands its URL to an external VIEW intent. The scheme list opens a dialog
 * whose selection callback launches the chosen scheme's intent in a new task.
 */
package app.security.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.webpage.WebPage;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import java.util.List;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.OtherAppScheme;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.ui.account.setting.twofactorauth.view.TwoFactorAuthAppDialogFragment;
import kotlin.Unit;
import app.callback.ToastUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoFactorAuthViewImpl implements TwoFactorAuthView {

    /**
     * Both fields start null and stay null until setActivity and attachView run. They are public
     * and mutable, so the last value set is the one used.
     */
    public FragmentActivity activity;
    public View rootView;

    /**
     * Selection callback given to the scheme dialog; it builds the chosen scheme's intent and
     * starts it from the root view's context.
     */
    private final class OtherAppSchemeLauncher extends Lambda implements Function1 {
        OtherAppSchemeLauncher() {
            super(1);
        }

        @Override // xk.Function1
        public Object invoke(Object obj) {
            invoke((OtherAppScheme) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(OtherAppScheme otherAppScheme) {
            Intrinsics.checkNotNullParameter(otherAppScheme, "scheme");
            // createIntent is called with null. The intent is then flagged NEW_TASK, so starting
            // it does not depend on the context being an activity.
            Intent createIntent = otherAppScheme.createIntent(null);
            createIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // rootView is read when a scheme is picked, not when the dialog was built; if it is
            // null by then, nothing is launched.
            View view = TwoFactorAuthViewImpl.this.rootView;
            if (view != null) {
                Context context = view.getContext();
                if (context != null) {
                    context.startActivity(createIntent);
                }
            }
        }
    }

    @Override // app.security.auth.TwoFactorAuthView
    public void attachView(View view) {
        this.rootView = view;
    }

    @Override // app.security.auth.TwoFactorAuthView
    public void finishWithSuccess() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            View view = this.rootView;
            if (view != null) {
                // The toast text comes from the application singleton's resources, while the toast
                // itself uses the view's context. onBackPressed then acts as a back press to leave
                // the screen.
                String string = TorrezaApplication.getInstance().getString(R.string.withdraw_withdrawal_success_toast);
                Toast.makeText(view.getContext(), string, Toast.LENGTH_SHORT).show();
                fragmentActivity.onBackPressed();
            }
        }
    }

    @Override // app.security.auth.TwoFactorAuthView
    public void openHelpPage() {
        View view = this.rootView;
        if (view != null) {
            NavController a2 = Navigation.findNavController(view);
            WebPage webPage = WebPage.TWO_FACTOR_AUTH_HELP;
            String title = webPage.getTitle();
            String url = webPage.getUrl();
            WebOptionButtonType webOptionButtonType = WebOptionButtonType.NONE;
            // These checks throw before any navigation if the help page's title or url is null.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(webOptionButtonType, "optionButtonType");
            // Navigates by the args' fixed action id, with title, url and option type NONE packed
            // by ToWebViewFragmentArgs.getArguments.
            a2.navigate(new ToWebViewFragmentArgs(title, url, webOptionButtonType));
        }
    }

    @Override // app.security.auth.TwoFactorAuthView
    public void openResetPage() {
        View view = this.rootView;
        if (view != null) {
            // Unlike help, reset leaves the app: the URL goes to whatever activity handles
            // ACTION_VIEW, not to the in-app web view.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(WebPage.TWO_FACTOR_AUTH_RESET.getUrl()));
            view.getContext().startActivity(intent);
        }
    }

    @Override // app.security.auth.TwoFactorAuthView
    public void setActivity(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override // app.security.auth.TwoFactorAuthView
    public void showError(Throwable th) {
        View view = this.rootView;
        if (view != null) {
            // Passes the throwable itself, the view's context and a short duration to ToastUtils.
            ToastUtils.showToast(th, view.getContext(), Toast.LENGTH_SHORT);
        }
    }

    @Override // app.security.auth.TwoFactorAuthView
    public void showOtherAppSchemes(List<? extends OtherAppScheme> list) {
        FragmentManager fragmentManager;
        // Only the activity is needed to show the dialog. The root view is checked later, when an
        // error is shown or a scheme is launched.
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            fragmentManager = null;
        } else {
            fragmentManager = fragmentActivity.getSupportFragmentManager();
        }
        if (fragmentManager != null) {
            // An empty list becomes a short error toast with a resource string instead of an empty
            // dialog. Without an activity, neither the toast nor the dialog appears.
            if (list.isEmpty()) {
                showError(new Throwable(TorrezaApplication.getInstance().getString(R.string.two_factor_auth_open_auth_app_error_toast)));
            } else {
                // Each call builds a fresh launcher and shows the dialog under the tag message.
                new TwoFactorAuthAppDialogFragment(list, new OtherAppSchemeLauncher()).show(fragmentManager, "message");
            }
        }
    }
}
