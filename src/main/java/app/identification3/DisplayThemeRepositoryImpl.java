/*
 * Passes display theme reads and writes straight to the injected DisplayThemeSource and returns
 * its Singles unchanged. The class keeps no state of its own.
 */
package app.identification3;

import jp.torreza.android.entity.application.ui.DisplayTheme;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class DisplayThemeRepositoryImpl implements DisplayThemeRepository {

    public final app.repository.DisplayThemeSource displayConfigRepository;

    public DisplayThemeRepositoryImpl(app.repository.DisplayThemeSource displayConfigRepository) {
        // A null source fails at construction, so both methods can call it without checks.
        Intrinsics.checkNotNullParameter(displayConfigRepository, "displayConfigRepository");
        this.displayConfigRepository = displayConfigRepository;
    }

    @Override
    public Single<DisplayTheme> getDisplayTheme() {
        return displayConfigRepository.get();
    }

    @Override
    public Single<Unit> setDisplayTheme(final DisplayTheme theme) {
        return displayConfigRepository.setDisplayTheme(theme);
    }
}
