/*
 * Routing contract: store the current View and Activity, then select the identification tab.
 */
package identification3;

import android.app.Activity;
import android.view.View;

public interface IdentificationRouter {

    void setView(View view);

    void setActivity(Activity activity);

    void selectIdentificationTab();
}
