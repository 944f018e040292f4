package app.callback;

import app.settings.SettingsPresenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The nickname row's tap with the sign-in state: signed in, the nickname dialog opens; signed out,
 * nothing happens (the nickname belongs to an account).
 */
public final class ResultPairConsumer implements Consumer<Object> {
    public final SettingsPresenter presenter;

    public ResultPairConsumer(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object signedIn) {
        if (Boolean.TRUE.equals(signedIn)) {
            presenter.router.navigateBack();
        }
    }
}
