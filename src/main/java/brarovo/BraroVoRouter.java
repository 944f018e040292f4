/*
 * Lists the navigation and feedback the presenter asks for, so the presenter never touches Android
 * views itself.
 */
package brarovo;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

public interface BraroVoRouter {
    void setView(@NonNull View view);

    void setActivity(@NonNull Activity activity);

    void openHelp();

    void onRegistered();

    void showError(@NonNull Throwable t);

    void showToast(@NonNull String msg);
}
