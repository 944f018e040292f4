package app.identification3;

import jp.torreza.android.entity.application.ui.DisplayTheme;

/**
 * The getter yields the theme. The setter yields mk.o_2, not the stored theme.
 */
public interface DisplayThemeRepository {
   zd.m_2<DisplayTheme> getDisplayTheme();

   zd.m_2<mk.o_2> setDisplayTheme(DisplayTheme theme);
}
