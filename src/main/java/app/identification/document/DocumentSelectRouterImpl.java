/*
 * Routes the document selection screen to its next destinations and shows dialogs and error
 * toasts, all through the View handed to attachView. The navigation and toast methods find what
 * they need from that view and do nothing while none is attached, and the two observe methods fail
 * instead, so attachView must run first.
 */
package app.identification.document;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.buyorder.FeedbackDialogAction;
import app.callback.ToastUtils;
import app.settings.AlertDialogAction;

import io.reactivex.rxjava3.core.Single;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentSelectRouterImpl implements EkycDocumentSelectView {
   /**
    * Set by attachView and read afresh on each call; null until then.
    */
   public View view;

   @Override
   public void attachView(View view) {
      this.view = view;
   }

   @Override
   public void navigateToEkycTutorial(IdentificationDocumentType type, UserIdentificationInfo userIdentificationInfo) {
      Intrinsics.checkNotNullParameter(userIdentificationInfo, "userIdentificationInfo");
      View view = this.view;
      if (view != null) {
         // Navigation.findNavController looks up the controller that owns this view, and throws
         // IllegalStateException if the view is not inside a navigation host.
         NavController navController = Navigation.findNavController(view);
         navController.navigate(new ToEkycTutorialAction(type, userIdentificationInfo));
      }
   }

   @Override
   public Single<Boolean> observePaused() {
      View view = this.view;
      if (view == null) {
         // Without a view there is no dialog to show, so the Single fails at once with a bare
         // Throwable and subscribers get onError instead of a value.
         return Single.error(new Throwable());
      }
      // Single.create runs the AlertDialogAction each time the Single is subscribed, not when this
      // method returns.
      return Single.create(new AlertDialogAction(view, 1));
   }

   @Override
   public void navigateToWebView(String title, String url, WebOptionButtonType type) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(type, "type");
      View view = this.view;
      if (view != null) {
         NavController navController = Navigation.findNavController(view);
         navController.navigate(new ToWebViewAction(title, url, type));
      }
   }

   @Override
   public Single<Boolean> observeResumed() {
      View view = this.view;
      if (view == null) {
         return Single.error(new Throwable());
      }
      // As with observePaused, nothing happens until a subscriber arrives.
      return Single.create(new FeedbackDialogAction(view, 1));
   }

   @Override
   public void navigateToDocumentShooting(IdentificationDocumentType type, UserIdentificationInfo userIdentificationInfo, boolean isFirstSubmit, boolean isCurrentAddress) {
      Intrinsics.checkNotNullParameter(userIdentificationInfo, "userIdentificationInfo");
      View view = this.view;
      if (view != null) {
         NavController navController = Navigation.findNavController(view);
         navController.navigate(new ToDocumentShootingAction(type, userIdentificationInfo, isFirstSubmit, isCurrentAddress));
      }
   }

   @Override
   public void showError(Throwable error) {
      View view = this.view;
      if (view != null) {
         Context context = view.getContext();
         // The toast uses the view's context, so an error only shows while a view is attached.
         ToastUtils.showToast(error, context, Toast.LENGTH_SHORT);
      }
   }
}
