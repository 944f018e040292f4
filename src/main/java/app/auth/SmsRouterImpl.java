package app.auth;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.Navigation;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.ui.tab.TabActivity;

/**
 * Router of the sign-in's SMS check screen (AuthPresenter's router). It acts on the view given to
 * attach; while it has none, every call does nothing (as AuthRouterImpl).
 */
public final class SmsRouterImpl implements SmsRouter {
    public View view;

    @Override
    public void attach(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable error) {
        View view = this.view;
        if (view == null) {
            return;
        }
        String message = error.getMessage();
        if (message != null) {
            Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(String message) {
        View view = this.view;
        if (view == null) {
            return;
        }
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openWebPage(String title, String url) {
        View view = this.view;
        if (view == null) {
            return;
        }
        Navigation.findNavController(view).navigate(new ToWebViewFragment(title, url, WebOptionButtonType.NONE));
    }

    /** Signed in: the tab screen becomes the root of a fresh task, so Back does not lead to the sign-in. */
    @Override
    public void openTabs() {
        View view = this.view;
        if (view == null) {
            return;
        }
        Intent intent = new Intent(view.getContext(), TabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.getContext().startActivity(intent);
    }
}
