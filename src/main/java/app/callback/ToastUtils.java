/*
 * Shows the throwable's message as a toast on the given context, using the given duration.
 */
package app.callback;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    public static void showToast(Throwable th, Context context, int i) {
        Toast.makeText(context, th.getMessage(), i).show();
    }
}
