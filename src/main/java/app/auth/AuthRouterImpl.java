package app.auth;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import jp.torreza.android.ui.tab.TabActivity;

/**
 * AuthRouter bound to one view; while it has none, every call does nothing.
 */
public final class AuthRouterImpl implements AuthRouter {
    public View view;

    @Override
    public void attach(View view) {
        this.view = view;
    }

    @Override
    public void navigateNext() {
        View view = this.view;
        if (view == null) {
            return;
        }
        // TabActivity becomes the root of a fresh task, so Back does not lead to the sign-in.
        Intent intent = new Intent(view.getContext(), TabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.getContext().startActivity(intent);
    }

    @Override
    public void showError(Throwable throwable) {
        View view = this.view;
        if (view == null) {
            return;
        }
        String message = throwable.getMessage();
        if (message != null) {
            Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        View view = this.view;
        if (view == null) {
            return;
        }
        view.getContext().startActivity(intent);
    }
}
