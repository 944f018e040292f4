package app.pricealert;

import android.os.Bundle;

/**
 * 指定されたkeyを持っているかチェックします.
 **/
public final class BundleKeyChecker {

    /**
     * 指定されたkeyを持っているかチェックします.
     * @param type クラス
     * @param bundle {@link Bundle}
     * @param key キー
     * @return 指定されたkeyを持っているか
     **/
    public static boolean containsKey(Class type, Bundle bundle, String key) {
        // Sets type's class loader before the lookup, so custom Parcelable values in the bundle
        // can be read.
        bundle.setClassLoader(type.getClassLoader());
        return bundle.containsKey(key);
    }
}
