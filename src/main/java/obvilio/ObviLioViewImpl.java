/*
 * Implements ObviLioView against a single attached View. attachView stores it, and each other
 * method checks it and does nothing while it is null. Once a view is set, errors become a toast,
 * and the two navigation methods go through the view's NavController to the QR reader or the
 * SMS-auth destination.
 */
package obvilio;

import android.view.View;

import app.callback.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import jp.torreza.android.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

public final class ObviLioViewImpl implements ObviLioView {
    public View view;

    public void attachView(View view2) {
        view = view2;
    }

    public void showError(Throwable th) {
        View view2 = view;
        if (view2 != null) {
            ToastUtils.showToast(th, view2.getContext(), 0);
        }
    }

    public void navigateToQrCodeReader() {
        View view2 = view;
        if (view2 != null) {
            androidx.navigation.Navigation.findNavController(view2).navigate(new ActionOnlyNavDirections(R.id.toQrCodeReaderFragment));
        }
    }

    public void navigateToSmsAuth(String str, String str2, String str3) {
        // A null phone number throws NullPointerException even before the view is checked; the
        // other two strings are passed on unchecked.
        Intrinsics.checkNotNullParameter(str3, "phoneNumber");
        View view2 = view;
        if (view2 != null) {
            Navigation.findNavController(view2).navigate(new ToAddCurrencyObviLioSMSAuthFragmentDirections(str, str2, str3));
        }
    }
}
