package ekycsteps;

import ekyc.FrontLivenessPresenter;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

/**
 * Turns an other event of the eKYC liveness screen into the user identification info the screen was
 * opened with (StreamOperator kind 0 lets an event through only while that info is there).
 */
public final class EventMapper implements Function<Object, UserIdentificationInfo> {
    public final FrontLivenessPresenter presenter;

    public EventMapper(FrontLivenessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public UserIdentificationInfo apply(Object event) {
        return this.presenter.getIdentificationInfo();
    }
}
