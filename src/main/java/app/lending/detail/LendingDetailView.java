package app.lending.detail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import zd.m_2;

/**
 * Screen actions the lending presenter calls. The dialog methods return their answer as a Boolean
 * stream.
 */
public interface LendingDetailView {
  void attachContext(Context context);

  void showError(Throwable throwable);

  void attachFragmentManager(FragmentManager fragmentManager);

  m_2<Boolean> showAutoLendingDialog();

  m_2<Boolean> showCancelDialog();

  void showAutoLendingToast(boolean enabled);

  void showCancelToast();
}
