/*
 * Implements the lending detail view with Toasts and dialogs, and all of them need the Context set
 * by attachContext. Until a context is attached, errors and toasts are dropped and both dialog
 * methods answer false at once. Callers therefore never wait on a dialog that cannot be shown.
 */
package app.lending.detail;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import accounttransfer.ConfirmDialogAction;

import app.callback.ToastUtils;

import app.identification.IdentificationCallback;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import io.reactivex.rxjava3.core.Single;

public final class LendingDetailViewImpl implements LendingDetailView {
  /**
   * Null until attachContext runs; each method copies it to a local before checking it.
   */
  public Context context;

  @Override
  public void attachContext(Context context) {
    this.context = context;
  }

  @Override
  public void showError(Throwable throwable) {
    Context context = this.context;
    if (context != null) {
      ToastUtils.showToast(throwable, context, Toast.LENGTH_SHORT);
    }
  }

  @Override
  public Single<Boolean> showAutoLendingDialog() {
    Context context = this.context;
    if (context == null) {
      return Single.just(Boolean.FALSE);
    }
    app.identification.DispatchAdapter dialog = new app.identification.DispatchAdapter(context);
    // Nothing appears until the Single is subscribed; SingleCreate hands each subscriber's emitter
    // to this dialog object.
    return new SingleCreate<>(dialog);
  }

  @Override
  public Single<Boolean> showCancelDialog() {
    Context context = this.context;
    if (context != null) {
      ConfirmDialogAction dialog = new ConfirmDialogAction(context, 2);
      return new SingleCreate<>(dialog);
    }
    return Single.just(Boolean.FALSE);
  }

  @Override
  public void showAutoLendingToast(boolean enabled) {
    Context context = this.context;
    if (context == null) {
      return;
    }
    int strRes = enabled ? R.string.lending_detail_enabled_toast : R.string.lending_detail_disabled_toast;
    // The text is looked up through the application instance, while the attached context is used
    // only to display it.
    String string = TorrezaApplication.getInstance2().getString(strRes);
    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showCancelToast() {
    Context context = this.context;
    if (context == null) {
      return;
    }
    String string = TorrezaApplication.getInstance2().getString(R.string.lending_detail_cancel_success_toast);
    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void attachFragmentManager(FragmentManager fragmentManager) {}
}
