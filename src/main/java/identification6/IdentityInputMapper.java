/*
 * Dual-purpose RxJava function and filter for an IdentificationPresenter: kind 1 joins an incoming
 * Pair with the presenter's identity into a Triple, any other kind reports a Throwable through the
 * presenter's view and swaps it for an empty stream, and the filter passes items only while user
 * identification info is present.
 */
package identification6;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class IdentityInputMapper implements io.reactivex.rxjava3.functions.Predicate, Function {
    public final int kind;
    public final IdentificationPresenter presenter;

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            default: {
                Throwable throwable = (Throwable) object;
                IdentityView view = this.presenter.router;
                view.showError(throwable);
                // ObservableEmpty completes at once without items, so after the error is shown
                // this branch ends quietly.
                return ObservableEmpty.INSTANCE;
            }
            case 1: {
                Pair pair = (Pair) object;
                Object first = pair.getFirst();
                Object second = pair.getSecond();
                Identity identity = this.presenter.getIdentity();
                Intrinsics.checkNotNull(identity);
                return new Triple<>(first, second, identity);
            }
        }
    }

    @Override
    public boolean test(Object object) {
        return this.presenter.getUserIdentificationInfo() != null;
    }

    public IdentityInputMapper(IdentificationPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
