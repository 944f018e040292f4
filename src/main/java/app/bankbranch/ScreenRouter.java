/*
 * Declares the router actions a screen can use: receive the activity and view, go back one screen,
 * and show an error.
 */
package app.bankbranch;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

public interface ScreenRouter {
    void pop();
    void setActivity(@NonNull Activity activity);
    void setView(@NonNull View view);
    void showError(@NonNull Throwable error);
}
