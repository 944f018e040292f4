/*
 * Callbacks a view model uses to reach its screen: bind the activity and view, show errors and
 * close.
 */
package daldanor;

import android.app.Activity;
import android.view.View;

public interface EditAddressHost {

  void setView(View view);

  void showError(Throwable throwable);

  void setActivity(Activity activity);

  void dismiss();
}
