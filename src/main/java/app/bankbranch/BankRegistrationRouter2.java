/*
 * Callbacks for attaching a view and an activity, showing an error and popping back.
 */
package app.bankbranch;

import android.app.Activity;
import android.view.View;

public interface BankRegistrationRouter2 {

    void attachView(View view);

    void attachActivity(Activity activity);

    void showError(Throwable throwable);

    void pop();
}
