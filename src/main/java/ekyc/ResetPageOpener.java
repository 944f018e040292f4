package ekyc;

import app.twofactorauth.TwoFactorAuthPresenterImpl;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The reset button of the send screen's two-factor check (TwoFactorAuthPresenterImpl): each press
 * opens the two-factor reset page through the presenter's router.
 */
public final class ResetPageOpener implements Consumer<Object> {
    public final TwoFactorAuthPresenterImpl presenter;

    public ResetPageOpener(TwoFactorAuthPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object unit) {
        Intrinsics.checkNotNullParameter(this.presenter, "this$0");
        this.presenter.router.openResetPage();
    }
}
