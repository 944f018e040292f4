package app.ralrofen;

import android.view.View;

import androidx.fragment.app.Fragment;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

import io.reactivex.rxjava3.core.Single;

public interface IdentificationRalroFenView {
  void setView(View view);

  void navigateToNext();

  void showError(Throwable throwable);

  /**
   * Flag order is isCurrentAddress then isFirstSubmit, the reverse of the fragment args
   * constructor.
   */
  void showKycInfo(KycInfo kycInfo, boolean isCurrentAddress, boolean isFirstSubmit);

  void showFragment(Fragment fragment);

  /**
   * Yields the path of each captured selfie image.
   */
  Single<String> observeSelfieImagePath();
}
