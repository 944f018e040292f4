package app.callbacks;

import jp.torreza.android.TorrezaApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up a string resource through the application instance, so callers need no Context.
 */
public final class ResourceStrings {
    public static String getLocalizedString(int i, String str) {
        String string = TorrezaApplication.getInstance2().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }

    /**
     * The same lookup under the name most callers use.
     */
    public static String getString(int i, String str) {
        return getLocalizedString(i, str);
    }

    /**
     * The same lookup under another name some callers use.
     */
    public static String get(int i, String str) {
        return getLocalizedString(i, str);
    }
}
