/*
 * Android view side of an eKYC step. It keeps the attached View, shows errors as toasts, and moves
 * to the help or front-liveness confirm destination by passing navigation directions to the view's
 * NavController. onViewAttached must run first: until then the view field is null and every
 * display method returns without doing anything.
 */
package ekyc;
import androidx.navigation.Navigation;

import android.view.View;



import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import app.callback.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EkycViewImpl implements EkycView {

    /**
     * Holds whatever onViewAttached last received, and is null before that call.
     */
    public View view;

    @Override
    public void onViewAttached(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable throwable) {
        // The field is copied to a local so that the null check and the later use see the same
        // reference.
        View view = this.view;
        if (view == null) {
            return;
        }
        ToastUtils.showToast(throwable, view.getContext(), 0);
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public void showUserInfo(UserIdentificationInfo userIdentificationInfo) {
        View view = this.view;
        if (view == null) {
            return;
        }
        // Navigation.findNavController searches from this view for its NavController and throws
        // IllegalStateException if it finds none.
        Navigation.findNavController(view).navigate(new ToIdentificationEkycHelpDirections(userIdentificationInfo));
    }

    @Override
    public void showEkycInfo(EkycInfo ekycInfo, UserIdentificationInfo userIdentificationInfo) {
        // These checks run before the view check, so null arguments throw even when no view is
        // attached.
        Intrinsics.checkNotNullParameter(ekycInfo, "ekycInfo");
        Intrinsics.checkNotNullParameter(userIdentificationInfo, "userIdentificationInfo");
        View view = this.view;
        if (view == null) {
            return;
        }
        androidx.navigation.NavController navController = Navigation.findNavController(view);
        Intrinsics.checkNotNullParameter(ekycInfo, "ekycInfo");
        Intrinsics.checkNotNullParameter(userIdentificationInfo, "info");
        navController.navigate(new ToIdentificationEkycFrontLivenessConfirmDirections(ekycInfo, userIdentificationInfo));
    }
}
