package signinhandlers;

import android.view.View;

import jp.torreza.android.ui.signin.SignInFragment;

import kotlin.Unit;

/**
 * Click listener of the forgot-password button of the sign-in screen: each tap goes to the fragment's forgetPasswordButtonStream.
 */
public final class ForgetPasswordClickListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public ForgetPasswordClickListener(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.forgetPasswordButtonStream.accept(Unit.INSTANCE);
    }
}
