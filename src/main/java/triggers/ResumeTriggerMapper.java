package triggers;

import io.reactivex.rxjava3.functions.Predicate;
import ui.identification.IdentificationPresenterImpl;

/**
 * Lets a resume of the identification request screen through only when the screen knows which
 * restriction it explains (its arguments carry one); the restriction is read right after.
 */
public final class ResumeTriggerMapper implements Predicate<Object> {
    public final IdentificationPresenterImpl presenter;

    public ResumeTriggerMapper(IdentificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object trigger) {
        return presenter.restrictKind.getValue() != null;
    }
}
