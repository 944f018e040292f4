package signinhandlers;

import android.view.View;

import jp.torreza.android.ui.signin.SignInFragment;

import kotlin.Unit;

/**
 * Click listener of the about-Facebook-login button of the sign-in screen: each tap goes to the fragment's aboutFacebookLoginButtonStream.
 */
public final class AboutFacebookLoginClickListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public AboutFacebookLoginClickListener(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.aboutFacebookLoginButtonStream.accept(Unit.INSTANCE);
    }
}
