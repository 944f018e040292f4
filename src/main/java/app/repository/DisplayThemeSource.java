/*
 * Declares saving the display theme and reading it back, each as a Single.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.application.ui.DisplayTheme;
import kotlin.Unit;

public interface DisplayThemeSource {
    Single<Unit> setDisplayTheme(DisplayTheme displayTheme);

    Single<DisplayTheme> get();
}
