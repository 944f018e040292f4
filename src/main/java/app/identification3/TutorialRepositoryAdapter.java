/*
 * Adapts AgreementPreferenceRepository to TutorialRepositoryPort, forwarding the account toggle
 * write and read unchanged to setAgreed and isAgreed.
 */
package app.identification3;

import app.repository.AgreementPreferenceRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class TutorialRepositoryAdapter implements TutorialRepositoryPort {

    public final AgreementPreferenceRepository tutorialRepository;

    public TutorialRepositoryAdapter(AgreementPreferenceRepository tutorialRepository) {
        // Throws at construction when the repository is null, so later calls never hit a null
        // field.
        Intrinsics.checkNotNullParameter(
          tutorialRepository,                                                                 "tutorialRepository");
        this.tutorialRepository = tutorialRepository;
    }

    @Override
    public Single<Boolean> setAccountToggle(boolean z) {
        // Returns the repository's Single as is, so its result and errors pass straight through.
        return this.tutorialRepository.setAgreed(z);
    }

    @Override
    public Single<Boolean> isAccountToggleEnabled() {
        return this.tutorialRepository.isAgreed();
    }
}
