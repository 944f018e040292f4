package app.repository;

import app.prefs.TutorialPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * The agreed flag is the wallet JPY tutorial-done flag in TutorialPrefs. setAgreed writes it and
 * returns the value read back.
 */
public final class TutorialRepository implements AgreementPreferenceRepository {
    public final TutorialPrefs tutorialDataStore;

    @Override
    public zd.m_2<Boolean> isAgreed() {
        return zd.m_2.e(this.tutorialDataStore.isWalletJpyTutorialDone());
    }

    public TutorialRepository(TutorialPrefs tutorialDataStore) {
        Intrinsics.checkNotNullParameter(tutorialDataStore, "tutorialDataStore");
        this.tutorialDataStore = tutorialDataStore;
    }

    @Override
    public zd.m_2<Boolean> setAgreed(boolean disabled) {
        this.tutorialDataStore.setWalletJpyTutorialDone(disabled);
        return isAgreed();
    }
}
