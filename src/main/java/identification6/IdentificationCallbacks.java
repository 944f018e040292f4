/*
 * Declares the callbacks that receive an activity and a view, and report completion and dismissal.
 */
package identification6;

import android.app.Activity;
import android.view.View;

public interface IdentificationCallbacks {
    void attachActivity(Activity activity);

    void bindView(View view);

    void onComplete();

    void onDismiss();
}
