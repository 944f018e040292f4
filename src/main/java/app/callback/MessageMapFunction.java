/*
 * Maps each stream item using a fixed string chosen at construction. Mode 0 turns a Boolean item
 * into (item, string), mode 1 into (string, item), and any other mode drops the item and emits the
 * string alone.
 */
package app.callback;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MessageMapFunction implements Function {
    public final int mode;
    public final String message;

    public MessageMapFunction(String str, int i) {
        this.mode = i;
        // Both branches store the same string, so the mode only changes what apply returns.
        if (i != 1) {
            this.message = str;
            return;
        }
        this.message = str;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        String str = this.message;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(str, "$message");
                return new Pair(bool, str);
            case 1:
                Boolean bool2 = (Boolean) obj;
                return new Pair(str, bool2);
            default:
                Intrinsics.checkNotNullParameter(str, "$token");
                return str;
        }
    }
}
