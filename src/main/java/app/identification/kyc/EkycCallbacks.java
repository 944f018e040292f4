package app.identification.kyc;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Single;

import java.util.Date;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

/**
 * eKYC操作コールバック
 */
public interface EkycCallbacks {

 // region Screen Transition

 /** LivenessEKYC遷移 */
 void navigateToLiveness(EkycInfo ekycInfo, UserIdentificationInfo userIdentificationInfo);

 // endregion

 // region Shared Events

 void showFragment(Fragment fragment);

 /**
  * パーミッション取得要求を表示
  */
 void showPermissionDialog(FragmentActivity activity);

 /**
  * エラー
  *
  * @param error エラー
  */
 void showError(Throwable error);

 /**
  * プログレスバーを非表示にする
  */
 void hideProgress();

 // endregion

 Single<String> getResidenceCardText();

 /**
  * Returns the date to use as the expiration. When no date was picked, DocumentInfoMapper passes
  * the current date.
  */
 Single<Date> validateExpirationDate(Date date);

 /**
  * Receives the click on the shooting button.
  */
 void onShootingClick(View v);

 /** Leaves the document shooting step (back to the screen before it). */
 void close();
}
