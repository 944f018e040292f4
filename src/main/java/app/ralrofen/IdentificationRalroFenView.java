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
   * Moves on to the additional document step with the KycInfo. Flag order is isFirstSubmit then
   * isCurrentAddress, as in the fragment args and the directions the implementation builds.
   */
  void showKycInfo(KycInfo kycInfo, boolean isFirstSubmit, boolean isCurrentAddress);

  void showFragment(Fragment fragment);

  /**
   * Yields the path of each captured selfie image.
   */
  Single<String> observeSelfieImagePath();
}
