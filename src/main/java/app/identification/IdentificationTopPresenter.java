/*
 * Runs navigation and dialogs for the identification top screen through a View handed in by
 * attachView. Each method first reads that view and does nothing while it is null, except
 * confirmSubmit, which yields false. Navigation uses the NavController found from the view
 * together with this package's direction classes. A rejected identity sends both the basic info
 * and document paths to the reject destination, typed INFO or FILE.
 */
package app.identification;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.callback.ToastUtils;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class IdentificationTopPresenter implements IdentificationRejectView {
    /**
     * Set by attachView; while it is null every method below returns early.
     */
    public View view;

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable error) {
        View view = this.view;
        if (view == null) {
            return;
        }
        // The error and the view's context are handed to ToastUtils with the short toast length.
        ToastUtils.showToast(error, view.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void navigateToBasicInfo(UserIdentificationInfo userIdentificationInfo, Identity identity, boolean isFirstSubmit) {
        View view = this.view;
        if (view == null) {
            return;
        }
        // identity and its status must be non-null here. A rejected status goes to the reject
        // destination with type INFO instead of basic info.
        if (identity.getIdentityStatus().isReject()) {
            NavController controller = Navigation.findNavController(view);
            IdentificationRejectFragmentType type = IdentificationRejectFragmentType.INFO;
            controller.navigate(new IdentificationRejectNavAction(identity, type, userIdentificationInfo, isFirstSubmit));
            return;
        }
        Navigation.findNavController(view).navigate(new IdentificationBasicInfoNavAction(userIdentificationInfo, identity, isFirstSubmit));
    }

    @Override
    public void openWebOption(String title, String url, WebOptionButtonType webOptionButtonType) {
        View view = this.view;
        if (view == null) {
            return;
        }
        // The title, URL and button type go unchanged into the web view direction's arguments.
        Navigation.findNavController(view).navigate(new WebViewNavAction(title, url, webOptionButtonType));
    }

    @Override
    public void finish() {
        View view = this.view;
        if (view == null) {
            return;
        }
        // Despite its name this method only shows an informational alert and navigates nowhere.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        String string = TorrezaApplication.getInstance().getString(R.string.identification_top_corporate_user_help_alert_title);
        builder.setTitle(string);
        String string2 = TorrezaApplication.getInstance().getString(R.string.identification_top_corporate_user_help_alert_message);
        builder.setMessage(string2);
        // The close button has a null listener, so tapping it just dismisses the alert.
        builder.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.common_close), null);
        builder.create().show();
    }

    @Override
    public void navigateToTop() {
        View view = this.view;
        if (view == null) {
            return;
        }
        // An action-only direction carries just the action id and no arguments.
        Navigation.findNavController(view).navigate(new ActionOnlyNavDirections(R.id.toIdentificationAuthSMSFragment));
    }

    @Override
    public void navigateToDocumentSelect(UserIdentificationInfo userIdentificationInfo, Identity identity, boolean isFirstSubmit) {
        View view = this.view;
        if (view == null) {
            return;
        }
        if (identity.getIdentityStatus().isReject()) {
            NavController controller = Navigation.findNavController(view);
            // The same rejection check as basic info, but typed FILE so the reject destination
            // knows it came from document selection.
            IdentificationRejectFragmentType type = IdentificationRejectFragmentType.FILE;
            controller.navigate(new IdentificationRejectNavAction(identity, type, userIdentificationInfo, isFirstSubmit));
            return;
        }
        // Japanese nationality leads to the domestic document selection and any other to the
        // abroad one. Both paths pass isFromEkyc as false, and getBasicInfo must be non-null.
        if (userIdentificationInfo.getBasicInfo().isNationalityCountryJapan()) {
            Navigation.findNavController(view).navigate(new DocumentSelectNavAction(userIdentificationInfo, isFirstSubmit, false));
        } else {
            Navigation.findNavController(view).navigate(new AbroadDocumentSelectNavAction(userIdentificationInfo, isFirstSubmit, false));
        }
    }

    @Override
    public Single<Boolean> confirmSubmit() {
        View view = this.view;
        if (view == null) {
            // With no view no dialog can be shown, so the submit is treated as declined at once.
            return Single.just(Boolean.FALSE);
        }
        // Variant 0 is the submit confirmation. The dialog appears when the Single is subscribed,
        // not when this returns, and its button handlers hold the emitter.
        SubmitAlertDialogAction action = new SubmitAlertDialogAction(view, 0);
        return new SingleCreate<>(action);
    }
}
