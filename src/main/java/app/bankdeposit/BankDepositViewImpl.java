/*
 * Carries out the bank deposit view actions against a stored root view. openWebView navigates with
 * the root view's NavController, and showCopiedToast shows a short toast. Both silently do nothing
 * until attach has stored a view.
 */
package app.bankdeposit;

import android.view.View;
import android.widget.Toast;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

public final class BankDepositViewImpl implements BankDepositView {
   public View rootView;

   @Override
   public void attach(View view) {
      // Only a reference is kept; a later call replaces it.
      this.rootView = view;
   }

   @Override
   public void openWebView(String title, String url) {
      View view = this.rootView;
      // Before attach, rootView is null and navigation is skipped without an error.
      if(view != null) {
         NavController controller = Navigation.findNavController(view);
         // The web view always opens with no option button.
         WebOptionButtonType type = WebOptionButtonType.NONE;
         Intrinsics.checkNotNullParameter(type, "optionButtonType");
         controller.navigate(new ToWebViewFragmentAction(title, url, type));
      }
   }

   @Override
   public void showCopiedToast() {
      View view = this.rootView;
      if(view != null) {
         // The message text comes from a string resource, and the toast is shown with the root
         // view's context.
         Toast.makeText(view.getContext(), TorrezaApplication.getInstance2().getString(R.string.bank_deposit_copied_toast), Toast.LENGTH_SHORT).show();
      }
   }
}
