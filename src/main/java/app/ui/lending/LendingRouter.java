/*
 * Navigation and error-display operations the lending presenter calls on its screen's fragment.
 */
package app.ui.lending;

import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.ui.common.fragment.BaseFragment;

public interface LendingRouter {
    void returnRate(LendingRate lendingRate);

    void setFragment(BaseFragment baseFragment);

    void showError(Throwable th);
}
