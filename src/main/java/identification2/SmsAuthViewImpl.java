/*
 * Implements the SMS entry screen actions against the last view passed to bindView. Without a
 * view, errors and navigation are dropped and sendSmsCode yields false.
 */
package identification2;

import android.view.View;

import callbacks.CallbackDispatcher;

import app.callback.ToastUtils;

import androidx.navigation.Navigation;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class SmsAuthViewImpl implements SmsAuthView {
    public View view;

    public void bindView(View view) {
        this.view = view;
    }

    public void showError(Throwable throwable) {
        View local = this.view;
        if (local == null) {
            return;
        }
        ToastUtils.showToast(throwable, local.getContext(), 0);
    }

    public Single<Boolean> sendSmsCode(String phoneNumber) {
        Single<Boolean> result;
        View local = this.view;
        if (local == null) {
            // With no view, no request can be made, so the caller gets false at once rather than
            // an error.
            result = Single.just(Boolean.FALSE);
        } else {
            // Lazy: the dispatcher runs once per subscription with this view and phone number.
            result = new SingleCreate<>(new CallbackDispatcher(local, phoneNumber));
        }
        return result;
    }

    public void navigateToVerify(String phoneNumber) {
        View local = view;
        if (local == null) {
            return;
        }
        Navigation.findNavController(local)
                .navigate(new ToSmsVerifyDirections(phoneNumber));
    }
}
