/*
 * Adapts a Kotlin no-argument function to an RxJava Action; run invokes it and fails with an
 * exception if it returns null.
 */
package rx.extensions;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionWrapper implements Action {
    public final Function0 action;

    public ActionWrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }
}
