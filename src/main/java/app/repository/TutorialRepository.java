/*
 * Answers the agreement check from the wallet JPY tutorial flag in TutorialPrefs. The setter
 * writes that flag and then re-reads it.
 */
package app.repository;

import app.prefs.TutorialPrefs;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class TutorialRepository implements AgreementPreferenceRepository {
    public final TutorialPrefs tutorialDataStore;

    @Override
    public Single<Boolean> isAgreed() {
        return Single.just(this.tutorialDataStore.isWalletJpyTutorialDone());
    }

    public TutorialRepository(TutorialPrefs tutorialDataStore) {
        Intrinsics.checkNotNullParameter(tutorialDataStore, "tutorialDataStore");
        this.tutorialDataStore = tutorialDataStore;
    }

    @Override
    public Single<Boolean> setAgreed(boolean disabled) {
        // The argument is stored as the done flag as given. isAgreed then re-reads it, so the
        // returned value is what the prefs now hold.
        this.tutorialDataStore.setWalletJpyTutorialDone(disabled);
        return isAgreed();
    }
}
