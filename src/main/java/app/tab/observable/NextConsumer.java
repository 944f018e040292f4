package app.tab.observable;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands each item of a stream to a Kotlin function. MainTabPresenter subscribes with it where only
 * onNext is given; as with RxKotlin's subscribeBy, a missing onError leaves errors to
 * RxJavaPlugins.
 */
public final class NextConsumer implements Consumer<Object> {
    public final Function1 onNext;

    public NextConsumer(Function1 onNext) {
        this.onNext = onNext;
    }

    @Override
    public void accept(Object item) {
        this.onNext.invoke(item);
    }
}
