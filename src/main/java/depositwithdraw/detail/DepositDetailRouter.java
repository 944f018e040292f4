/*
 * Contract for giving a detail-screen router the screen's root view.
 */
package depositwithdraw.detail;

import android.view.View;

public interface DepositDetailRouter {
    void setView(View view);
}
