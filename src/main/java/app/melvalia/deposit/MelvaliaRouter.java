/*
 * Declares navigation from a bound View to a web page, given a title and URL.
 */
package app.melvalia.deposit;

import android.view.View;

import androidx.annotation.NonNull;

public interface MelvaliaRouter {
    void bindView(@NonNull View view);
    void openWebView(String title, @NonNull String url);
}
