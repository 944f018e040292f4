/*
 * View operations the tab presenter calls: bind a context, check availability, open screens and
 * show toasts.
 */
package app.tab.observable;

import android.content.Context;
import io.reactivex.rxjava3.core.Single;

public interface TabView {
    void attachContext(Context context);

    Single<Boolean> checkAvailability();

    void openStore();

    void openTabActivity();

    void showError(Throwable throwable);

    void showToast(String message);
}
