package h4;

import jp.torreza.android.TorrezaApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * A string resource of the application, read through the application instance; expression is the
 * source text named when the result is null.
 */
public final class AppStrings {
    private AppStrings() {
    }

    public static String get(int resId, String expression) {
        String string = TorrezaApplication.getInstance().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }
}
