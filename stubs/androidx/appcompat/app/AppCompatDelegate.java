// Stand-in for androidx.appcompat.app.AppCompatDelegate (appcompat, not served here): only the
// app-wide night mode, which AppCompatActivity applies to the configuration of each activity.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int sDefaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    public static void setDefaultNightMode(int mode) {
        sDefaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return sDefaultNightMode;
    }
}
