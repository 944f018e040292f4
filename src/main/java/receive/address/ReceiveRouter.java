package receive.address;

import android.view.View;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Single;

/**
 * Router of the receive currency screen: navigation, toasts and error display.
 */
public interface ReceiveRouter {
    /**
     * Binds the given {@link View} to this router,
     * allowing further interactions with the view
     * (e.g., triggering UI updates, performing actions, etc.).
     *
     * @param view The {@link View} to bind to the router.
     */
    void setView(View view);
    
    /**
     * Displays an error message to the user
     * using the provided {@link Throwable}.
     *
     * @param error The {@link Throwable} that contains the error details to be shown.
     */
    void showError(Throwable error);
    
    /**
     * Navigates to the WebView screen to display the provided URL.
     *
     * @param title The title to be displayed in the WebView screen.
     * @param url   The URL to be loaded in the WebView.
     */
    void openWebView(String title, String url);
    
    /**
     * Displays a Toast message to inform the user
     * that the address has been copied to the clipboard.
     */
    void showCopiedToast();
    
    /**
     * Displays a message to inform the user that the address has been successfully generated.
     *
     * @return A single that emits Unit.
     */
    Single<Unit> showAddressGenerated();
}
