package twofactorauth;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import jp.torreza.android.ui.webview.WebViewFragment;

/**
 * Toolbar navigation click of the web view screen: leaves the screen by popping it off the back
 * stack of its NavController.
 */
public final class BackClickListener implements View.OnClickListener {
    public final WebViewFragment fragment;

    public BackClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
