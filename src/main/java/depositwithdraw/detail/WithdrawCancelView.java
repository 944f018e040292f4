/*
 * Contract for the withdrawal cancel UI: it receives a view and an activity, offers a yes/no
 * Single for the cancel action, and shows success or an error.
 */
package depositwithdraw.detail;

import android.app.Activity;
import android.view.View;

import io.reactivex.rxjava3.core.Single;

public interface WithdrawCancelView {
    void setView(View view);

    void setActivity(Activity activity);

    Single<Boolean> cancelClicks();

    void showCancelSuccess();

    void showError(Throwable error);
}
