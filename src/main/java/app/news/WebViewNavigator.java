/*
 * Opens the web view screen by finding the NavController of the view given to setView and
 * navigating with a ToWebViewAction that always uses the NONE option button.
 */
package app.news;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigates to the WebView screen from the attached view.
 */
public final class WebViewNavigator implements WebNavigator {
  public View view;

  @Override
  public void setView(View view) {
    this.view = view;
  }

  @Override
  public void openWebView(String title, String url) {
    View view0 = this.view;
    // Before setView is called, or after it is given null, openWebView does nothing.
    if(view0 != null) {
      NavController controller0 = Navigation.findNavController(view0);
      Intrinsics.checkNotNullParameter(WebOptionButtonType.NONE, "optionButtonType");
      controller0.navigate(new ToWebViewAction(title, url, WebOptionButtonType.NONE));
    }
  }
}
