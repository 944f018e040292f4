/*
 * Screen-side actions: attach a view, show errors, open the QR reader or the SMS-auth screen.
 */
package obvilio;

import android.view.View;

public interface ObviLioView {
    void attachView(View view);

    void navigateToQrCodeReader();

    void navigateToSmsAuth(String str, String str2, String str3);

    void showError(Throwable th);
}
