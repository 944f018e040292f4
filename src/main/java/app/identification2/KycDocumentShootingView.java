/*
 * Declares what the KYC document shooting screen must provide: opening the camera or gallery,
 * showing errors and dialogs, going back, and moving on to the additional-document or ID-selfie
 * step with the collected KycInfo. Expiration-date input and validation return RxJava Singles, so
 * their results arrive asynchronously.
 */
package app.identification2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

import io.reactivex.rxjava3.core.Single;

public interface KycDocumentShootingView {
    void showCamera();
    void navigateToAdditionalDocument(KycInfo kycInfo,boolean isFirstSubmit,boolean isCurrentAddress);
    void navigateToIdSelfie(KycInfo kycInfo,boolean isFirstSubmit,boolean isCurrentAddress);
    Single<String> expirationDateInput();
    Single<Date> validateExpirationDate(Date date);
    void showGallery();
    void showError(Throwable throwable);
    void showDialog(androidx.fragment.app.Fragment fragment);
    void navigateBack(FragmentActivity activity);
    void showBackButton(View v);
    /** Leaves the shooting screen once the KYC info is saved. */
    void close();

}
