/*
 * Shared constants, the UTF-8 charset and an empty string array, plus an array intersection
 * helper.
 */
package app.util3;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class CommonUtils {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * The result keeps the order of the first array and has exactly as many elements as there are
     * matches. The array type is created from cls, so callers get a real T[] back.
     */
    public static <T> T[] intersect(Class<T> cls, T[] tArr, T[] tArr2) {
        ArrayList arrayList = new ArrayList();
        for (T t : tArr) {
            for (Object obj : tArr2) {
                // Each element of tArr adds at most one match, because of the break, and the value
                // added is the one from tArr2. So [a, b, a] with [a, c] gives [a, a]. A null
                // element in tArr throws NullPointerException on equals.
                if (t.equals(obj)) {
                    arrayList.add(obj);
                    break;
                }
            }
        }
        return (T[]) arrayList.toArray((Object[]) Array.newInstance((Class<?>) cls, arrayList.size()));
    }
}
