/*
 * Performs the receive screen's UI side effects through the last View given to setView: error and
 * confirmation toasts and navigation to a web view screen. Each method reads the field into a
 * local and returns without effect while no view is set, except showAddressGenerated, which still
 * emits.
 */
package receive.address;
import androidx.navigation.Navigation;

import android.content.Context;
import android.view.View;
import android.widget.Toast;


import androidx.navigation.NavController;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.Unit;

import app.callback.ToastUtils;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

/**
 * Navigates and shows toasts for the receive currency screen.
 */
public final class ReceiveRouterImpl implements ReceiveRouter {
    /**
     * Null until setView; every method checks it before use.
     */
    public View view;
    
    @Override
    public void setView(View view) {
        this.view = view;
    }
    
    @Override
    public void showError(Throwable throwable) {
        View view = this.view;
        if (view == null) {
            return;
        }
        // ToastUtils builds the message from the throwable and shows it with the view's context.
        ToastUtils.showToast(throwable, view.getContext(), 0);
    }
    
    @Override
    public void openWebView(String title, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        View view = this.view;
        if (view != null) {
            // The controller is found from the view, so the view must sit inside a navigation
            // host, or findNavController throws IllegalStateException.
            NavController navController = Navigation.findNavController(view);
            WebOptionButtonType type = WebOptionButtonType.NONE;
            Intrinsics.checkNotNullParameter(type, "optionButtonType");
            navController.navigate(new ToWebViewFragmentArgs(title, url, type));
        }
    }
    
    @Override
    public void showCopiedToast() {
        View view = this.view;
        if (view == null) return;
        Context context = view.getContext();
        // The text comes from the application instance, while the toast uses the view's context.
        String message = TorrezaApplication.getInstance2().getString(R.string.receive_copied_toast);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public Single<Unit> showAddressGenerated() {
        View view = this.view;
        // Emits Unit even with no view so a caller's chain continues; the toast is the only
        // difference between the two paths.
        if (view == null) return new SingleJust<>(Unit.INSTANCE);
        Context context = view.getContext();
        String message = TorrezaApplication.getInstance2().getString(R.string.receive_created_bitcoin_address_toast);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

        return new SingleJust<>(Unit.INSTANCE);
    }
}
