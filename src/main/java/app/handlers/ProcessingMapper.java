package app.handlers;

import app.identification.IdentificationRejectPresenter;
import io.reactivex.rxjava3.functions.Function;

/**
 * The reject detail screen's "hide the next button" flag, from its first-submit flag: the next step
 * (fixing what was rejected) is offered only for a submission that was already made, so it is hidden
 * while the identification is still being submitted for the first time.
 */
public final class ProcessingMapper implements Function<Object, Object> {
    public final IdentificationRejectPresenter presenter;

    public ProcessingMapper(IdentificationRejectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object isFirstSubmit) {
        return Boolean.TRUE.equals(isFirstSubmit);
    }
}
