/*
 * Passes an event only when the navigation arguments supply user identification info, which guards
 * the DataMapper steps that throw on null; both modes apply the same check.
 */
package identification3;

import io.reactivex.rxjava3.functions.Predicate;

public final class ReadyPredicate implements Predicate {
    public final int mode;

    public final IdentificationEkycPresenter presenter;

    public ReadyPredicate(IdentificationEkycPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object obj) {
        if (this.mode != 0) {
            return this.presenter.getUserIdentificationInfo() != null;
        }
        return this.presenter.getUserIdentificationInfo() != null;
    }
}
