/*
 * View operations that the transfer-detail presenter drives: attaching, asking for confirmation as
 * a Single, and showing success or errors.
 */
package accounttransfer;

import android.view.View;

import io.reactivex.rxjava3.core.Single;

public interface TransferDetailView {

  void attachView(View view);

  Single<Boolean> confirmTransfer();

  void showTransferSuccess();

  void showError(Throwable throwable);
}
