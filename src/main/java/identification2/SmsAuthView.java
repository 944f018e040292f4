/*
 * Declares SMS entry screen actions: show errors, send a code for a number, open verification.
 */
package identification2;

import android.view.View;

import io.reactivex.rxjava3.core.Single;

public interface SmsAuthView {
    void bindView(View view);
    void showError(Throwable throwable);
    Single<Boolean> sendSmsCode(String value);
    void navigateToVerify(String value);
}
