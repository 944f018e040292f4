/*
 * Performs the email confirmation screen's actions through the stored view's context: it starts
 * activities, shows a confirm dialog as a Single, and shows errors and messages as short toasts.
 * Every method needs setView first. Without a view, requestEmailCheck fails and each other action
 * returns doing nothing.
 */
package app.signup;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.callback.ToastUtils;

import app.buyorder.ConfirmDialogSubscriber;

import jp.torreza.android.ui.tab.TabActivity;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleError;
import io.reactivex.rxjava3.functions.Supplier;

public final class EmailConfirmNavigator implements EmailConfirmRouter {
    public View view;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void startActivityIntent(Intent intent) {
        View view = this.view;
        if (view == null) return;
        // Adds the new-task flag to the caller's own intent, which lets the start succeed even
        // when the view's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }

    @Override
    public Single<Boolean> requestEmailCheck(String message) {
        View view;
        if ((view = this.view) != null) {
            ConfirmDialogSubscriber confirmDialogSubscriber = new ConfirmDialogSubscriber(view, message, 1);
            // The dialog is set up when the Single is subscribed, not when this method returns.
            return new SingleCreate<>(confirmDialogSubscriber);
        }
        // Without a view, the Single fails on each subscription with this one plain Throwable,
        // which carries no message.
        Throwable throwable = new Throwable();
        Supplier justValue = Functions.justSupplier(throwable);
        return new SingleError<>(justValue);
    }

    @Override
    public void openIdentification() {
        View view = this.view;
        if (view == null) return;
        Intent intent = new Intent(view.getContext(), TabActivity.class);
        intent.putExtra("link", "identification");
        // setFlags replaces any flags already set. Clearing the task leaves the tab screen alone
        // in a new task, so back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.getContext().startActivity(intent);
    }

    @Override
    public void showError(Throwable throwable) {
        View view = this.view;
        if (view == null) return;
        ToastUtils.showToast(throwable, view.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void showToast(String message) {
        View view = this.view;
        if (view == null) return;
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
