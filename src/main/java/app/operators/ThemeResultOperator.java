package app.operators;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.Pair;

/**
 * Lets through a theme choice only when it changes the theme: the pair is the theme in effect and
 * the one chosen in the dialog.
 */
public final class ThemeResultOperator implements Predicate<Pair<?, ?>> {
    public static final ThemeResultOperator INSTANCE = new ThemeResultOperator();

    private ThemeResultOperator() {
    }

    @Override
    public boolean test(Pair<?, ?> currentAndChosen) {
        return currentAndChosen.getFirst() != currentAndChosen.getSecond();
    }
}
