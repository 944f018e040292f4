package app.bankbranch;

import android.app.Activity;
import android.view.View;

/**
 * Navigation of the bank and branch search screens. Its two implementations name the attach steps
 * differently (attach* in BankBranchRouterImpl, set* in ActivityRouterImpl); each pair defaults to
 * the other, so either name reaches the implementation's own.
 */
public interface BankBranchRouter {
    default void attachActivity(Activity activity) {
        setActivity(activity);
    }

    default void attachView(View view) {
        setView(view);
    }

    default void setActivity(Activity activity) {
        attachActivity(activity);
    }

    default void setView(View view) {
        attachView(view);
    }

    void pop();

    void showError(Throwable error);
}
