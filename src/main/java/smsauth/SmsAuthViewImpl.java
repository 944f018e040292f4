/*
 * Android implementation of SmsAuthView that keeps nullable view and activity references set
 * through setters. Each action does nothing while the reference it needs is still null.
 */
package smsauth;
import androidx.navigation.Navigation;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.callback.ToastUtils;
import app.webpage.WebPage;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

public final class SmsAuthViewImpl implements SmsAuthView {
   public View view;
   public Activity activity;

   @Override
   public void setView(View view) {
      this.view = view;
   }

   @Override
   public void showError(Throwable throwable) {
      // Read into a local so the null check and the use see the same reference.
      View view = this.view;
      if (view != null) {
         ToastUtils.showToast(throwable, view.getContext(), 0);
      }

   }

   @Override
   public void setActivity(Activity activity) {
      this.activity = activity;
   }

   @Override
   public void navigateToHelp() {
      View view = this.view;
      if (view != null) {
         WebPage page = WebPage.SMS_HELP;
         String title = page.getTitle();
         String url = page.getUrl();
         WebOptionButtonType optionButtonType = WebOptionButtonType.NONE;
         // Opens the SMS help page with no option button, using the navigation controller found
         // from the current view.
         Navigation.findNavController(view).navigate(new WebViewDirections(title, url, optionButtonType));
      }

   }

   @Override
   public void showToast(String text) {
      View view = this.view;
      if (view != null) {
         Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
      }

   }

   @Override
   public void finishWithSuccess() {
      // Needs both references: the toast uses the view's context, then onBackPressed leaves the
      // screen.
      Activity activity = this.activity;
      if (activity != null) {
         View view = this.view;
         if (view != null) {
            Toast.makeText(view.getContext(), TorrezaApplication.getInstance2().getString(R.string.send_address_list_register_success_toast), Toast.LENGTH_SHORT).show();
            activity.onBackPressed();
         }
      }

   }
}
