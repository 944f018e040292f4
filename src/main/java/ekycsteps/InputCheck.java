package ekycsteps;

import ekyc.FrontLivenessPresenter;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Lets a next press of the eKYC liveness screen through only while the screen has its view and its
 * EkycInfo (the liveness capture needs both).
 */
public final class InputCheck implements Predicate<Object> {
    public final FrontLivenessPresenter presenter;

    public InputCheck(FrontLivenessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object press) {
        return this.presenter.viewHolder.getView() != null && this.presenter.ekycInfo.getValue() != null;
    }
}
