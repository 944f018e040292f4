package app.identification3;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * This holds no state, so the single INSTANCE can be shared. The super(1) call declares one
 * argument.
 */
public final class FirstStringSelector extends Lambda implements Function1 {
    public static final FirstStringSelector INSTANCE = new FirstStringSelector();

    public FirstStringSelector() {
        super(1);
    }

    // Returns the first element of the given pair as a String
    @Override
    public final Object invoke(Object obj) {
        return (String) ((Pair) obj).getFirst();
    }
}
