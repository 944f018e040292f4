package app.callback;

import app.identification.IdentityStatusPresenterImpl;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consumer of the identification status screen's "agreed user" branch: a user who has agreed to
 * the documents and is not a corporate user moves on to the identification top screen. The
 * emitted (user status, identity) pair is not read.
 */
public final class ResultCallback implements Consumer<Object> {
    public final IdentityStatusPresenterImpl presenter;

    public ResultCallback(IdentityStatusPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object statusAndIdentity) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.router.navigateToTop();
    }
}
