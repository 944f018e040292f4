/*
 * Carries out the two-factor screen's navigation and feedback against a view and a fragment
 * manager stored by attachView and showDialog. Each action reads the stored field and returns
 * without effect while it is still null, so calls made before those setters do nothing.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.callback.ToastUtils;

import kotlin.jvm.functions.Function1;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.OtherAppScheme;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.ui.account.setting.twofactorauth.view.TwoFactorAuthAppDialogFragment;
import jp.torreza.android.ui.tab.TabActivity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.Unit;

import java.util.List;

public final class TwoFactorAuthRouter implements AuthRouter2 {
    public FragmentManager fragmentManager;
    public View view;

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable err) {
        View v = view;
        if (v == null) return;
        int style = 0;
        ToastUtils.showToast(err, v.getContext(), style);
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void showMessage(String title, String url) {
        View v = view;
        if (v == null) return;
        NavController nav = Navigation.findNavController(v);
        // WebOptionButtonType.NONE is passed for every page opened from this screen.
        nav.navigate(new ToWebViewFragment(title, url, WebOptionButtonType.NONE));
    }

    @Override
    public void navigateUp() {
        View v = view;
        if (v == null) return;
        Intent intent = new Intent(v.getContext(), TabActivity.class);
        // NEW_TASK with CLEAR_TASK clears the current task so TabActivity starts as its new root,
        // and the user cannot go back to this screen.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        intent.setFlags(flags);
        v.getContext().startActivity(intent);
    }

    @Override
    public void showOtherAppSchemes(List<? extends OtherAppScheme> otherAppSchemes) {
        FragmentManager fm = fragmentManager;
        // The fragment manager check comes first, so with no manager even an empty list produces
        // no toast.
        if (fm == null) return;
        if (otherAppSchemes.isEmpty()) {
            // The localized message is wrapped in a Throwable because showError takes one and
            // passes it to the toast helper.
            Throwable ex = new Throwable(TorrezaApplication.getInstance2().getString(R.string.two_factor_auth_open_auth_app_error_toast));
            showError(ex);
            return;
        }

        TwoFactorAuthAppDialogFragment dialog = new TwoFactorAuthAppDialogFragment(otherAppSchemes,
                new Function1<OtherAppScheme, Unit>() {
                    @Override
                    public Unit invoke(OtherAppScheme otherAppScheme) {
                        OtherAppScheme scheme = otherAppScheme;
                        // A selected scheme builds its intent and gets NEW_TASK added. The intent
                        // is started from the view's context only if both the view and its context
                        // are still present.
                        Intent intent = scheme.createIntent(null);
                        int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                        intent.addFlags(flags);
                        View v = view;
                        if (v != null) {
                            Context ctx = v.getContext();
                            if (ctx != null) {
                                ctx.startActivity(intent);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
        // The dialog is shown under the tag message.
        dialog.show(fm, "message");
    }
}
