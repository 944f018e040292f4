/*
 * Holds the Activity passed to attach; release shows a short toast about the changed connection,
 * then sends a back press to that Activity when one is set.
 */
package app.bindings;

import android.app.Activity;
import android.widget.Toast;

public final class ConnectionChangeHandler implements ViewLifecycle {
    public Activity activity;

    @Override
    public void release() {
        Toast.makeText(this.activity, "接続先が変更されました。アプリをキルし再起動してください。", Toast.LENGTH_SHORT).show();
        Activity current = this.activity;
        if (current != null) {
            current.onBackPressed();
        }
    }

    @Override
    public void attach(Activity activity) {
        this.activity = activity;
    }
}
