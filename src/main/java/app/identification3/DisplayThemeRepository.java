package app.identification3;

import jp.torreza.android.entity.application.ui.DisplayTheme;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

/**
 * The getter yields the theme. The setter yields Unit, not the stored theme.
 */
public interface DisplayThemeRepository {
   Single<DisplayTheme> getDisplayTheme();

   Single<Unit> setDisplayTheme(DisplayTheme theme);
}
