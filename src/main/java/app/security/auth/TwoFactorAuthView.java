/*
 * Lists the actions a two-factor authentication presenter can ask its screen for: success, help
 * and reset pages, error display and showing a list of other-app schemes. It also has setters for
 * the root view and the activity.
 */
package app.security.auth;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import jp.torreza.android.entity.application.ui.OtherAppScheme;

public interface TwoFactorAuthView {

    void attachView(View view);

    void finishWithSuccess();

    void openHelpPage();

    void openResetPage();

    void setActivity(FragmentActivity fragmentActivity);

    void showError(Throwable th);

    void showOtherAppSchemes(List<? extends OtherAppScheme> list);
}
