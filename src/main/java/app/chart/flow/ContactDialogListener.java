/*
 * Reacts to a dialog button press with an action fixed by the int type, not by the button pressed.
 * Type 0 uses the held view to find its NavController and navigates to the in-app web view. The
 * target page is the periodic risk assessments page, with its title and URL and no option button.
 * Types 1, 2 and every other value all start a phone-call intent for the same tel URI. A failure
 * to start that call is swallowed.
 */
package app.chart.flow;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.webpage.WebPage;
import app.webview.ToWebViewFragmentAction;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDialogListener implements DialogInterface.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;

    public final View view;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                View view2 = this.view;
                Intrinsics.checkNotNullParameter(view2, "$view");
                // Navigation.findNavController throws IllegalStateException if the view is not
                // inside a navigation host.
                NavController findNavController = Navigation.findNavController(view2);
                WebPage webPage = WebPage.PERIODIC_RISK_ASSESSMENTS;
                String title = webPage.getTitle();
                String url = webPage.getUrl();
                WebOptionButtonType none = WebOptionButtonType.NONE;
                // The URL is null-checked before the action is built, but the title is not checked
                // here.
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(none, "optionButtonType");
                findNavController.navigate(new ToWebViewFragmentAction(title, url, none));
                return;
            case 1:
                View view3 = this.view;
                Intrinsics.checkNotNullParameter(view3, "$view");
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0300000000"));
                // startActivity can throw, for example when no activity handles the call or the
                // call permission is missing. Catching Throwable makes the dialog click return
                // quietly with no feedback.
                try {
                    view3.getContext().startActivity(intent);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 2:
                // Same call intent as case 1; only the type value differs.
                View view4 = this.view;
                Intrinsics.checkNotNullParameter(view4, "$view");
                Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0300000000"));
                try {
                    view4.getContext().startActivity(intent2);
                    return;
                } catch (Throwable unused2) {
                    return;
                }
            default:
                // Any type other than 0, 1 or 2 also starts the same call.
                View view5 = this.view;
                Intrinsics.checkNotNullParameter(view5, "$view");
                Intent intent3 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0300000000"));
                try {
                    view5.getContext().startActivity(intent3);
                    return;
                } catch (Throwable unused3) {
                    return;
                }
        }
    }

    public ContactDialogListener(View view2, int i) {
        this.type = i;
        this.view = view2;
    }
}
