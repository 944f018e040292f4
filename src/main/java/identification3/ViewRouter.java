/*
 * Carries out the screen actions the presenter requests, using the View set through setView: a
 * toast for capture errors, and NavController navigation to the help or confirmation screen. Each
 * action does nothing while no View is set, so calls made before attach are dropped.
 */
package identification3;

import android.view.View;

import androidx.navigation.Navigation;
import app.callback.ToastUtils;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ViewRouter implements ThicknessConfirmView {
    public View view;

    @Override
    public void setView(View view2) {
        this.view = view2;
    }

    @Override
    public void showError(Throwable th) {
        View view2 = this.view;
        if (view2 == null) {
            return;
        }
        ToastUtils.showToast(th, view2.getContext(), 0);
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public void showUserInfo(UserIdentificationInfo userIdentificationInfo) {
        View view2 = this.view;
        if (view2 == null) {
            return;
        }
        // findNavController searches the view's hierarchy for a controller, so the view must sit
        // inside a navigation host.
        Navigation.findNavController(view2).navigate(new ToIdentificationEkycHelpFragment(userIdentificationInfo));
    }

    @Override
    public void showInfo(EkycInfo ekycInfo, UserIdentificationInfo userIdentificationInfo) {
        // Unlike the other actions, null arguments throw here even when no View is set.
        Intrinsics.checkNotNullParameter(ekycInfo, "ekycInfo");
        Intrinsics.checkNotNullParameter(userIdentificationInfo, "userIdentificationInfo");
        View view2 = this.view;
        if (view2 == null) {
            return;
        }
        Navigation.findNavController(view2).navigate(new ToIdentificationEkycThicknessConfirmFragment(ekycInfo, userIdentificationInfo));
    }
}
