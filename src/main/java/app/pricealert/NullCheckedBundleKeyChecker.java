package app.pricealert;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * 指定されたkeyを持っているかチェックします.
 **/
public final class NullCheckedBundleKeyChecker {

    /**
     * 指定されたkeyを持っているかチェックします.
     * @param bundle {@link Bundle}
     * @param argument nullチェックの際に使う引数名
     * @param type クラス
     * @param key キー
     * @return 指定されたkeyを持っているか
     **/
    public static boolean containsKey(Bundle bundle, String argument, Class type, String key) {
        // The null check runs first, with argument as the name it reports; only then is the bundle
        // touched.
        Intrinsics.checkNotNullParameter(bundle, argument);
        bundle.setClassLoader(type.getClassLoader());
        return bundle.containsKey(key);
    }
}
