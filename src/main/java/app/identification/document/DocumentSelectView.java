/*
 * Lists what the document-selection presenter needs from its screen: holding the view, showing
 * errors and a refusal alert, reporting resume and pause as single Boolean results, and navigating
 * to the web, e-KYC tutorial and document-shooting screens.
 */
package app.identification.document;

import android.view.View;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

public interface DocumentSelectView {

	void attachView(View view);

	void showError(Throwable e);

	/**
	 * In DocumentSelectViewImpl this returns a failing Single when no view is attached, so
	 * subscribers must handle onError.
	 */
	io.reactivex.rxjava3.core.Single<Boolean> observeResumed();

	/**
	 * WEB画面に遷移する。
	 */
	void navigateToWebView(String title, String url, WebOptionButtonType optionButtonType);

	/**
	 * 本人確認（e-KYC）チュートリアル画面に遷移する。
	 */
	void navigateToEkycTutorial(IdentificationDocumentType documentType,
								UserIdentificationInfo userIdentificationInfo);

	io.reactivex.rxjava3.core.Single<Boolean> observePaused();

	/**
	 * 本人確認書類撮影画面に遷移する。
	 */
	void navigateToDocumentShooting(IdentificationDocumentType documentType,
									UserIdentificationInfo userIdentificationInfo,
									boolean isFirstSubmit);

	void showRefuseAlert();
}
