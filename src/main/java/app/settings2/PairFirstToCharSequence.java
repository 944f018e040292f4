/*
 * Single-argument Kotlin function, shared through INSTANCE, that returns a pair's first value
 * typed as CharSequence; super(1) declares its arity.
 */
package app.settings2;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps a pair to its first element.
public final class PairFirstToCharSequence extends Lambda implements Function1 {
    public static final PairFirstToCharSequence INSTANCE = new PairFirstToCharSequence();

    public PairFirstToCharSequence() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair2 = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair2, "it");
        // The cast throws ClassCastException when the first element is not a CharSequence, and a
        // null pair fails the check above.
        return (CharSequence) pair2.getFirst();
    }
}
