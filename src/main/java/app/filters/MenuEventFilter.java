package app.filters;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The account tab's account switch (AccountPresenter): passes the (current type, picked type)
 * pair only when the user picked another account type than the current one.
 */
public final class MenuEventFilter implements Predicate<Object> {
    public static final MenuEventFilter INSTANCE = new MenuEventFilter();

    private MenuEventFilter() {
    }

    @Override
    public boolean test(Object value) {
        Pair pair = (Pair) value;
        return !Intrinsics.areEqual(pair.getFirst(), pair.getSecond());
    }
}
