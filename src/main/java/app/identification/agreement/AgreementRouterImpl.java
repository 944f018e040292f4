/*
 * Router that acts on whatever Activity and View were last set. With no View set, each UI action
 * does nothing and both prompts resolve to FALSE. The dialog and authentication prompts are
 * wrapped in Single.create sources, so nothing is shown until subscription, and each subscription
 * shows a fresh prompt.
 */
package app.identification.agreement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import jp.torreza.android.R;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import app.callback.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class AgreementRouterImpl implements AgreementRouter {

    public Activity activity;

    public View view;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showError(Throwable throwable) {
        View view = this.view;
        if (view == null) {
            return;
        }
        ToastUtils.showToast(throwable, view.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public Single<Boolean> showAgreementDialog() {
        View view = this.view;
        if (view == null) {
            return Single.just(Boolean.FALSE);
        }
        // Type 0 selects the agreement confirmation variant of ConfirmationDialog.
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(view, 0);
        return new SingleCreate<>(confirmationDialog);
    }

    @Override
    public Single<Boolean> authenticate() {
        View view = this.view;
        if (view == null) {
            return Single.just(Boolean.FALSE);
        }
        // The Single's outcome comes from j_2, which receives both the View and this router.
        androidx.biometric.j_2 source = new androidx.biometric.j_2(view, this);
        return new SingleCreate<>(source);
    }

    @Override
    public void openPdf(String urlString) {
        Intrinsics.checkNotNullParameter(urlString, "url");
        View view = this.view;
        if (view == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(urlString), "application/pdf");
        try {
            view.getContext().startActivity(intent);
        } catch (Throwable th2) {
            ToastUtils.showToast(th2, view.getContext(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void dismiss() {
        View view = this.view;
        if (view == null) {
            return;
        }
        // Navigates with an argument-less action to the identification top destination in the
        // View's navigation graph.
        Navigation.findNavController(view).navigate(new ActionOnlyNavDirections(R.id.toIdentificationTopFragment));
    }
}
