package app.repository;

import io.reactivex.rxjava3.core.Single;

/**
 * One stored agreement flag.
 */
public interface AgreementPreferenceRepository {

    Single<Boolean> isAgreed();

    /**
     * The setter returns a Boolean, not Unit.
     */
    Single<Boolean> setAgreed(boolean agreed);
}
