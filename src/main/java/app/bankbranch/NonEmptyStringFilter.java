/*
 * Provides two stateless RxJava callbacks on one class: test keeps only non-empty strings, and
 * apply turns any item into empty text.
 */
package app.bankbranch;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class NonEmptyStringFilter implements Function, Predicate {

    /**
     * Fails on a null string, and a zero-length string does not pass the test.
     */
    @Override
    public boolean test(Object o) {
        final String t = (String) o;
        Intrinsics.checkNotNullExpressionValue(t, "it");
        return t.length() > 0;
    }

    // Maps any trigger value to an empty search text.
    @Override
    public Object apply(Object o) {
        return "";
    }

    public NonEmptyStringFilter(int i) {}

    public static final NonEmptyStringFilter toEmptyMapper = new NonEmptyStringFilter(0);
    public static final NonEmptyStringFilter lengthFilter = new NonEmptyStringFilter(1);
}
