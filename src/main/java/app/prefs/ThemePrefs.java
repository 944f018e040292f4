/*
 * Contract for storing and reading the display theme as an int mode.
 */
package app.prefs;

public interface ThemePrefs {

    void setDisplayTheme(int mode);

    int getDisplayTheme();
}
