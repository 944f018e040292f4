/*
 * The Android side of TabView, built on toasts and intents. Every method reads the context stored
 * by attachContext. Until that call, openStore and openTabActivity do nothing and
 * checkAvailability answers true.
 */
package app.tab.observable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.ui.tab.TabActivity;

import app.chat.presentation.ChatDialogAction;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class TabViewImpl implements TabView {
    public Context context;
    public Toast toast;

    @Override
    public void attachContext(Context context) {
        this.context = context;
    }

    @Override
    public void showError(Throwable throwable) {
        // At most one error toast is kept: the previous one is cancelled before a new one is made,
        // so rapid repeated errors do not queue up.
        Toast previous = this.toast;
        if (previous != null) {
            previous.cancel();
        }
        // When the app is not in the foreground, no toast is made and the field is set to null.
        this.toast = (TorrezaApplication.foreground ? Toast.makeText(this.context, throwable.getMessage(), Toast.LENGTH_SHORT) : null);
        Toast current = this.toast;
        if (current != null) {
            current.show();
        }
    }

    @Override
    public void openStore() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=jp.torreza.android"));
        // setPackage limits the view intent to the store app; if that app is missing,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage("com.android.vending");
        Context currentContext = this.context;
        if (currentContext != null) {
            currentContext.startActivity(intent);
        }
    }

    @Override
    public Single<Boolean> checkAvailability() {
        Context currentContext = this.context;
        if (currentContext == null) {
            return Single.just(Boolean.TRUE);
        }
        return new SingleCreate<>(new ChatDialogAction(currentContext, 1));
    }

    @Override
    public void openTabActivity() {
        Intent intent = new Intent(this.context, TabActivity.class);
        // NEW_TASK with CLEAR_TASK drops the existing task so the tab activity becomes its new
        // root, and it also allows a non-activity context to start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Context currentContext = this.context;
        if (currentContext != null) {
            currentContext.startActivity(intent);
        }
    }

    @Override
    public void showToast(String message) {
        // Unlike showError, this neither cancels earlier toasts nor checks the foreground flag.
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }
}
