package app.identification3;

import app.repository.AgreementPreferenceRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the account toggle onto the agreement preference, so setting and reading the toggle both go
 * through the same agreed flag.
 */
public final class TutorialRepositoryAdapter implements TutorialRepositoryPort {

    public final AgreementPreferenceRepository tutorialRepository;

    public TutorialRepositoryAdapter(AgreementPreferenceRepository tutorialRepository) {
        Intrinsics.checkNotNullParameter(
          tutorialRepository,                                                                 "tutorialRepository");
        this.tutorialRepository = tutorialRepository;
    }

    @Override
    public zd.m_2<Boolean> setAccountToggle(boolean z) {
        return this.tutorialRepository.setAgreed(z);
    }

    @Override
    public zd.m_2<Boolean> isAccountToggleEnabled() {
        return this.tutorialRepository.isAgreed();
    }
}
