/*
 * Screen-side contract for the lending detail flow. Context and fragment manager are attached
 * first; then errors and toasts are shown, and the two confirmation dialogs report the user's
 * choice as a Single<Boolean>.
 */
package app.lending.detail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Single;

public interface LendingDetailView {
  void attachContext(Context context);

  void showError(Throwable throwable);

  void attachFragmentManager(FragmentManager fragmentManager);

  Single<Boolean> showAutoLendingDialog();

  Single<Boolean> showCancelDialog();

  void showAutoLendingToast(boolean enabled);

  void showCancelToast();
}
