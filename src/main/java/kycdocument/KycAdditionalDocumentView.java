/*
 * Lists what the screen's helpers call on the view. KycStepMapper turns imagePathStream's Single
 * into an Observable wrapped with error handling and sends failures to showError. FragmentObserver
 * feeds showKycInfo and showFragmentType from presenter streams.
 */
package kycdocument;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;

import io.reactivex.rxjava3.core.Single;

public interface KycAdditionalDocumentView {
    Single<String> imagePathStream();
    void showKycInfo(KycInfo kycInfo);
    void showFragmentType(IdentificationKycAdditionalDocumentFragmentType fragmentType);
    void showSummary(KycInfo kycInfo, boolean isFirstSubmit, boolean isCurrentAddress);
    void openDocumentPicker(Activity activity);
    void showPreview(View view);
    void showConfirmDialog(Fragment onViewCreatedFragment);
    void showError(Throwable throwable);
    void showLoading();
    void hideLoading();
}
