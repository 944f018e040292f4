package app.callbacks2;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/**
 * Pairs the flag fixed at construction with each value that passes: on the two-factor setting
 * screen (LambdaAdapter kind 13), whether an authenticator app is installed with the app the user
 * picked.
 */
public final class FlagPairFunction implements Function {
    public final Boolean flag;

    public FlagPairFunction(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public Object apply(Object value) {
        return new Pair<>(this.flag, value);
    }
}
