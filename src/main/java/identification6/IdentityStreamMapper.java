/*
 * Works like IdentityInputMapper on the same presenter: kind 1 ignores its input and returns the
 * presenter's identity, any other kind shows a Throwable through the view and returns an empty
 * stream, and the filter requires user identification info to be present.
 */
package identification6;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class IdentityStreamMapper implements io.reactivex.rxjava3.functions.Predicate, Function {
    public final int kind;
    public final IdentificationPresenter presenter;

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            default: {
                Throwable throwable = (Throwable) object;
                IdentityView view = this.presenter.router;
                view.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            case 1: {
                Identity identity = this.presenter.getIdentity();
                // Throws NullPointerException when no identity is held, rather than returning
                // null, which RxJava 3 would reject as an item anyway.
                Intrinsics.checkNotNull(identity);
                return identity;
            }
        }
    }

    @Override
    public boolean test(Object object) {
        return this.presenter.getUserIdentificationInfo() != null;
    }

    public IdentityStreamMapper(IdentificationPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
