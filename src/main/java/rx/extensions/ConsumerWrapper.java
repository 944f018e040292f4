/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; accept passes the item to it and
 * fails if it returns null.
 */
package rx.extensions;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerWrapper implements Consumer {
    public final Function1 consumer;

    public ConsumerWrapper(Function1 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.consumer.invoke(obj), "invoke(...)");
    }
}
