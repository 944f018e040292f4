/*
 * Declares a screen contract like DocumentSelectView, except that the document-shooting navigation
 * also takes an isCurrentAddress flag and there is no refusal alert.
 */
package app.identification.document;

import android.view.View;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

public interface EkycDocumentSelectView {

	void attachView(View view);

	void showError(Throwable e);

	/**
	 * Resume and pause are each exposed as a Single of Boolean, so a subscriber receives exactly
	 * one value or one error.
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
	                                boolean isFirstSubmit, boolean isCurrentAddress);
}
