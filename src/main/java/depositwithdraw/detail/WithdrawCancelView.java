package depositwithdraw.detail;

import android.app.Activity;
import android.view.View;

import zd.m_2;

/**
 * Screen side of withdrawal cancellation: confirmation clicks, success feedback and error
 * feedback.
 */
public interface WithdrawCancelView {
    void setView(View view);

    void setActivity(Activity activity);

    m_2<Boolean> cancelClicks();

    void showCancelSuccess();

    void showError(Throwable error);
}
