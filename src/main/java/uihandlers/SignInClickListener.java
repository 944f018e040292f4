package uihandlers;

import android.view.View;

import jp.torreza.android.ui.signin.SignInFragment;

import kotlin.Unit;

/**
 * Click listener of the sign-in button of the sign-in screen: each tap goes to the fragment's signInButtonStream.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.signInButtonStream.accept(Unit.INSTANCE);
    }
}
