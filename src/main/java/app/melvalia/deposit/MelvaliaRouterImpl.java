/*
 * Keeps the last View passed to bindView and uses its NavController to open a web page through
 * ToWebViewAction.
 */
package app.melvalia.deposit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;

public final class MelvaliaRouterImpl implements MelvaliaRouter {
    private @Nullable View view;

    @Override
    public void bindView(@NonNull View view) {
        this.view = view;
    }

    @Override
    public void openWebView(String title, @NonNull String url) {
        // Before any bindView call, openWebView returns without navigating.
        if (view == null) {
            return;
        }

        // The option-button type passed here is NONE.
        Navigation.findNavController(view).navigate(new ToWebViewAction(title, url, WebOptionButtonType.NONE));
    }
}
