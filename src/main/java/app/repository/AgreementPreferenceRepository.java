package app.repository;

/**
 * One stored agreement flag.
 */
public interface AgreementPreferenceRepository {

    zd.m_2<Boolean> isAgreed();

    /**
     * The setter returns a Boolean, not mk.o_2.
     */
    zd.m_2<Boolean> setAgreed(boolean agreed);
}
