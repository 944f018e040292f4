/*
 * Declares the view-side actions the bank deposit presenter triggers: attach, open a web page, and
 * show a toast.
 */
package app.bankdeposit;

import android.view.View;

public interface BankDepositView {
   void attach(View view);

   void openWebView(String title, String url);

   void showCopiedToast();
}
