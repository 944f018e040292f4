package common;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/**
 * Pairs a value captured when the step began with each result of that step. Kind 3 is the
 * password step of sign-up: the password typed is paired with the strength the server rates it
 * at, as the password-strength mapper (mapper.MultiFunction.passwordStrengthMapper) reads it.
 */
public final class SignUpLambda implements Function {
    public final String captured;
    public final int kind;

    public SignUpLambda(String captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return new Pair<>(captured, result);
    }
}
