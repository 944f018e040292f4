package app.repository;

import io.reactivex.rxjava3.core.Single;

/**
 * One stored agreement flag.
 */
public interface AgreementPreferenceRepository {

    Single<Boolean> isAgreed();

    /**
     * The setter returns a Boolean, not mk.o_2.
     */
    Single<Boolean> setAgreed(boolean agreed);
}
