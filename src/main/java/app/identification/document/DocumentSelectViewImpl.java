/*
 * Implements the screen side of document selection on top of one attached View. Every method first
 * checks that a view is attached. Without one, the void methods do nothing, and observeResumed and
 * observePaused return a Single that fails. Each navigation method builds a NavDirections object
 * and passes it to the NavController found from the view.
 */
package app.identification.document;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import identification4.ConfirmAlertAction;

import app.identification.agreement.ConfirmationDialog;

import app.callback.ToastUtils;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleError;

public final class DocumentSelectViewImpl implements DocumentSelectView {

	/**
	 * Null until attachView is called. Each method reads it afresh, so attaching another view
	 * redirects all later calls.
	 */
	public View view;

	@Override
	public void attachView(View v) {
		this.view = v;
	}

	@Override
	public void showError(Throwable e) {
		if (view == null) return;
		ToastUtils.showToast(e, view.getContext(), Toast.LENGTH_SHORT);
	}

	@Override
	public Single<Boolean> observeResumed() {
		if (view == null) {
			// 画面が未設定の場合はエラーを流す
			Throwable e = new Throwable();
			// Fails with a plain Throwable that has no message, so subscribers get onError instead
			// of a value.
			return new SingleError<>(Functions.justSupplier(e));
		}
		// SingleCreate runs the ConfirmAlertAction logic separately for each subscriber, and only
		// when one subscribes.
		return new SingleCreate<>(new ConfirmAlertAction(view, 1));
	}

	@Override
	public void navigateToWebView(String title, String url, WebOptionButtonType optionButtonType) {
		if (view == null) return;
		NavDirections directions = new ToWebViewFragment(title, url, optionButtonType);
		// findNavController throws IllegalStateException when the view is not inside a NavHost.
		Navigation.findNavController(view).navigate(directions);
	}

	@Override
	public void navigateToEkycTutorial(IdentificationDocumentType documentType,
									   UserIdentificationInfo userIdentificationInfo) {
		if (view == null) return;
		NavDirections directions = new ToIdentificationEkycTutorialFragment(documentType, userIdentificationInfo);
		Navigation.findNavController(view).navigate(directions);
	}

	@Override
	public Single<Boolean> observePaused() {
		if (view == null) {
			// 画面が未設定の場合はエラーを流す
			Throwable e = new Throwable();
			return new SingleError<>(Functions.justSupplier(e));
		}
		// Like observeResumed, but backed by ConfirmationDialog, which also runs once per
		// subscriber.
		return new SingleCreate<>(new ConfirmationDialog(view, 1));
	}

	@Override
	public void navigateToDocumentShooting(IdentificationDocumentType documentType,
										   UserIdentificationInfo userIdentificationInfo,
										   boolean isFirstSubmit) {
		if (view == null) return;
		// The fourth argument, isCurrentAddress, is always true from this screen.
		NavDirections directions = new ToIdentificationKycDocumentShootingFragment(documentType, userIdentificationInfo, isFirstSubmit, true);
		Navigation.findNavController(view).navigate(directions);
	}

	@Override
	public void showRefuseAlert() {
		if (view == null) return;

		final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

		// The texts come from the application instance, while the dialog is built with the
		// attached view's context.
		String title = TorrezaApplication.getInstance2().getString(R.string.identification_document_select_refuse_alert_title);
		builder.setTitle(title);

		String message = TorrezaApplication.getInstance2().getString(R.string.identification_document_select_refuse_alert_message);
		builder.setMessage(message);

		String closeLabel = TorrezaApplication.getInstance2().getString(R.string.common_ok);
		// A null listener means the OK button only dismisses the dialog.
		builder.setPositiveButton(closeLabel, null);

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}
}
