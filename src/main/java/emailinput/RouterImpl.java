/*
 * Implements the e-mail screen router against the last attached view; showError and navigation do
 * nothing while no view is attached.
 */
package emailinput;

import android.view.View;

import androidx.navigation.Navigation;

import app.callback.ToastUtils;

public final class RouterImpl implements Router {
    public View view;

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable error) {
        View view = this.view;
        if (view == null) {
            return;
        }
        ToastUtils.showToast(error, view.getContext(), 0);
    }

    @Override
    public void navigateToPasswordRegister(String email) {
        View view = this.view;
        if (view == null) {
            return;
        }
        // The e-mail reaches the destination as the "email" argument built by
        // ToPasswordRegisterFragment.
        Navigation.findNavController(view).navigate(new ToPasswordRegisterFragment(email));
    }
}
