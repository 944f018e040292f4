/*
 * UI operations the SMS authentication presenter calls: errors, toasts, help navigation and
 * leaving the screen on success.
 */
package smsauth;

import android.app.Activity;
import android.view.View;

public interface SmsAuthView {
   void setView(View view);

   void showError(Throwable throwable);

   void setActivity(Activity activity);

   void navigateToHelp();

   void showToast(String text);

   void finishWithSuccess();
}
